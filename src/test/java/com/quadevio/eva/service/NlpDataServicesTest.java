/*
 * Exercises the intent, utterance, entity, entity value and entity sample services against a
 * Spring Boot context, plus the in-memory training payload builder. Each test first saves a fresh
 * bot through the repository and scopes lookups by its id, so exact-match assertions see only this
 * test's rows. The first two tests write through a service, read back as entities or DTOs, then
 * update or delete and read again. The third builds a TrainingDTO without touching the services
 * and checks how it picks a training type and filters intents.
 */
package com.quadevio.eva.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.quadevio.eva.domain.Bot;
import com.quadevio.eva.domain.EntityEva;
import com.quadevio.eva.domain.EntitySample;
import com.quadevio.eva.domain.EntityValue;
import com.quadevio.eva.domain.Intent;
import com.quadevio.eva.domain.NlpEngine;
import com.quadevio.eva.domain.Utterance;
import com.quadevio.eva.domain.dto.BotDTO;
import com.quadevio.eva.domain.dto.EntityDTO;
import com.quadevio.eva.domain.dto.EntitySampleDTO;
import com.quadevio.eva.domain.dto.EntityValueDTO;
import com.quadevio.eva.domain.dto.IntentDTO;
import com.quadevio.eva.domain.dto.NlpEngineDTO;
import com.quadevio.eva.domain.dto.TrainingDTO;
import com.quadevio.eva.domain.dto.UtteranceDTO;
import com.quadevio.eva.domain.enums.EntityType;
import com.quadevio.eva.domain.enums.TrainingType;
import com.quadevio.eva.repository.BotRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Intents and utterances, entities with values and samples, and the training payload built from
 * them, on rows this test makes for a bot of its own.
 */
@SpringBootTest
class NlpDataServicesTest {

	@Autowired private BotRepository botRepository;
	@Autowired private IntentService intentService;
	@Autowired private UtteranceService utteranceService;
	@Autowired private EntityService entityService;
	@Autowired private EntityValueService entityValueService;
	@Autowired private EntitySampleService entitySampleService;

	/**
	 * A random UUID suffix gives each bot a distinct name; the returned entity carries the id the
	 * tests scope on.
	 */
	private Bot bot() {
		return botRepository.save(Bot.builder().name("bot-" + UUID.randomUUID()).build());
	}

	/**
	 * Saved through update, and the returned intent is what later calls use for its id; the
	 * description is derived as "says <name>", which the DTO check expects back.
	 */
	private Intent intent(Long botId, String name, boolean enabled) {
		return intentService.update(Intent.builder().name(name).description("says " + name).metadata(name)
				.botId(botId).enabled(enabled).build());
	}

	private Utterance utterance(Intent intent, String example) {
		// Built but not saved, since insertAll persists it. The intent's bot id is copied so the
		// utterance belongs to the same bot, and the "m-" prefix lets the DTO check tell metadata
		// apart from the example.
		return Utterance.builder().example(example).metadata("m-" + example).intent(intent).botId(intent.getBotId()).build();
	}

	/**
	 * Builds an unsaved SYNONYM value. With no samples, as in value("blue"), its sample set is
	 * empty, and because a HashSet holds the samples, assertions on them ignore order.
	 */
	private EntityValue value(String value, String... samples) {
		Set<EntitySample> set = new HashSet<>();
		for (String sample : samples) {
			set.add(EntitySample.builder().value(sample).build());
		}
		return EntityValue.builder().value(value).type(EntityType.SYNONYM).samples(set).build();
	}

	@Test
	void intentsAndUtterancesAreStoredAndReadAsDTOs() {
		Long botId = bot().getId();
		Intent greet = intent(botId, "greet", true);
		intent(botId, "bye", false);
		utteranceService.insertAll(Set.of(utterance(greet, "hello"), utterance(greet, "hi")));

		// The boolean selects by enabled flag, so true is expected to yield only greet and false
		// only the disabled bye.
		assertThat(intentService.findAllByBotId(botId, true)).extracting(Intent::getName).containsExactly("greet");
		assertThat(intentService.findAllByBotId(botId, false)).extracting(Intent::getName).containsExactly("bye");
		// findAll is not scoped to the bot, so only membership is checked.
		assertThat(intentService.findAll()).extracting(Intent::getId).contains(greet.getId());

		IntentDTO dto = new IntentDTO(intentService.findByNameAndBotId("greet", botId));
		assertThat(dto.getDescription()).isEqualTo("says greet");
		assertThat(dto.getUtterance()).extracting(UtteranceDTO::getExample, UtteranceDTO::getMetadata)
				.containsExactlyInAnyOrder(tuple("hello", "m-hello"),
						tuple("hi", "m-hi"));

		// Reads the stored rows so the update and delete act on persisted instances with ids.
		// Afterwards hi is gone and hello is renamed, leaving one example.
		Set<Utterance> stored = utteranceService.findByIntentId(greet.getId());
		Utterance hello = stored.stream().filter(u -> u.getExample().equals("hello")).findFirst().get();
		hello.setExample("hello there");
		utteranceService.update(hello);
		utteranceService.deleteAll(Set.of(stored.stream().filter(u -> u.getExample().equals("hi")).findFirst().get()));
		assertThat(utteranceService.findByIntentId(greet.getId())).extracting(Utterance::getExample)
				.containsExactly("hello there");
	}

	@Test
	void entitiesAreSavedWithValuesAndSamplesAndReadAsDTOs() {
		Long botId = bot().getId();
		EntityEva saved = entityService.update(EntityEva.builder().name("color").botId(botId).enabled(true)
				.metadata("colors").values(new HashSet<>(List.of(value("red", "crimson", "scarlet"), value("blue")))).build());
		// This entity is disabled and has no values, and the next assertion expects findAllByBotId
		// to leave it out.
		entityService.update(EntityEva.builder().name("size").botId(botId).enabled(false).build());

		assertThat(entityService.findAllByBotId(botId)).extracting(EntityEva::getName).containsExactly("color");
		EntityDTO dto = new EntityDTO(entityService.findByNameAndBotId("color", botId));
		assertThat(dto.getMetadata()).isEqualTo("colors");
		EntityValueDTO red = dto.getValues().stream().filter(v -> v.getValue().equals("red")).findFirst().get();
		assertThat(red.getType()).isEqualTo(EntityType.SYNONYM);
		assertThat(red.getSamples()).extracting(EntitySampleDTO::getValue).containsExactlyInAnyOrder("crimson", "scarlet");
		assertThat(dto.getValues()).extracting(EntityValueDTO::getValue).containsExactlyInAnyOrder("red", "blue");

		EntityValue green = value("green");
		// The value is saved on its own rather than through the entity, so the owning entity id is
		// set by hand. The sample likewise takes the saved value's id.
		green.setEntityId(saved.getId());
		EntityValue greenSaved = entityValueService.save(green);
		entitySampleService.saveAll(Set.of(EntitySample.builder().value("lime").entityValueId(greenSaved.getId()).build()));
		assertThat(entitySampleService.findAllByEntityValueId(greenSaved.getId())).extracting(EntitySample::getValue)
				.containsExactly("lime");
		assertThat(entityValueService.findAllByEntityId(saved.getId())).extracting(EntityValue::getValue)
				.containsExactlyInAnyOrder("red", "blue", "green");

		// Samples are deleted before their value, which leaves red and blue. Deleting the entity
		// is then expected to take those two values with it.
		entitySampleService.deleteInBatch(new HashSet<>(entitySampleService.findAllByEntityValueId(greenSaved.getId())));
		entityValueService.deleteInBatch(Set.of(greenSaved));
		assertThat(entityValueService.findAllByEntityId(saved.getId())).hasSize(2);
		entityService.delete(entityService.findByNameAndBotId("color", botId));
		assertThat(entityService.findByNameAndBotId("color", botId)).isNull();
		assertThat(entityValueService.findAllByEntityId(saved.getId())).isEmpty();
	}

	@Test
	void trainingPayloadTakesItsTypeFromTheEngineAndFiltersIntents() {
		Bot bot = bot();
		IntentDTO greet = IntentDTO.builder().name("greet").build();
		IntentDTO bye = IntentDTO.builder().name("bye").removed(true).build();
		TrainingDTO training = TrainingDTO.builder()
				.withNlpEngine(new NlpEngineDTO(NlpEngine.builder().engine("Clever").build()))
				.withBot(new BotDTO(bot))
				.withTrainingType(null)
				.withIntents(new ArrayList<>(List.of(greet, bye, IntentDTO.builder().name("help").build())))
				.withEntities(List.of(new EntityDTO("color", false, "colors")))
				.build();

		// With a null training type the type comes from the engine name: "Clever" gives COMPLETE,
		// while lowercase "clever" gives PARTIAL_INTENT_NLP.
		assertThat(training.getTrainingType()).isEqualTo(TrainingType.COMPLETE);
		assertThat(training.getBot().getName()).isEqualTo(bot.getName());
		assertThat(TrainingDTO.builder().withNlpEngine(new NlpEngineDTO(NlpEngine.builder().engine("clever").build()))
				.withTrainingType(null).build().getTrainingType()).isEqualTo(TrainingType.PARTIAL_INTENT_NLP);

		// The argument differs from the listed help intent in description, yet the final check
		// expects help gone, so removal is expected to match by name. removeIf then drops bye,
		// which was flagged removed, leaving only greet.
		training.intentsRemoveAll(List.of(IntentDTO.builder().name("help").description("other").build()));
		training.intentRemoveIf(IntentDTO::isRemoved);
		assertThat(training.intentsContains(greet)).isTrue();
		assertThat(training.getIntents()).containsExactly(greet);
	}

}
