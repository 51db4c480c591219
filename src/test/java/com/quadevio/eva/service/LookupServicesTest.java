/*
 * Runs the lookup services for bots, channels, channel types and classifications, answers and
 * their templates, configuration, API keys and NLP engines against MariaDB, with caches in Redis.
 * Rows are created through repositories or plain JDBC, then changed with SQL that goes around the
 * services. Each test can then show whether a lookup reads the database or a cached result, and
 * which clear method makes a change visible.
 */
package com.quadevio.eva.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.quadevio.eva.domain.Answer;
import com.quadevio.eva.domain.AnswerTemplate;
import com.quadevio.eva.domain.Bot;
import com.quadevio.eva.domain.Channel;
import com.quadevio.eva.domain.ChannelType;
import com.quadevio.eva.domain.Configuration;
import com.quadevio.eva.domain.NlpEngine;
import com.quadevio.eva.domain.dto.NlpEngineDTO;
import com.quadevio.eva.repository.AnswerRepository;
import com.quadevio.eva.repository.BotRepository;
import com.quadevio.eva.repository.ChannelRepository;
import com.quadevio.eva.repository.ChannelTypeRepository;
import com.quadevio.eva.repository.ConfigurationRepository;
import com.quadevio.eva.repository.NlpEngineRepository;
import com.quadevio.eva.service.exception.BadRequestException;
import com.quadevio.eva.service.exception.BrokerException;
import com.quadevio.eva.service.exception.EvaErrorCodeType;
import com.quadevio.eva.service.exception.ObjectNotFoundException;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

/**
 * Bots, channels, answers, configuration, API keys and NLP engines on rows this test inserts. The
 * caches live in Redis and outlast a run, so every row gets a fresh name and every cached list is
 * cleared before it is read.
 */
@SpringBootTest
class LookupServicesTest {

	@Autowired private JdbcTemplate jdbc;
	@Autowired private BotRepository botRepository;
	@Autowired private ChannelRepository channelRepository;
	@Autowired private ChannelTypeRepository channelTypeRepository;
	@Autowired private AnswerRepository answerRepository;
	@Autowired private ConfigurationRepository configurationRepository;
	@Autowired private NlpEngineRepository nlpEngineRepository;

	@Autowired private BotService botService;
	@Autowired private ChannelService channelService;
	@Autowired private ChannelTypeService channelTypeService;
	@Autowired private ChannelClassificationService channelClassificationService;
	@Autowired private AnswerService answerService;
	@Autowired private AnswerTemplateService answerTemplateService;
	@Autowired private ConfigurationService configurationService;
	@Autowired private ApiKeyService apiKeyService;
	@Autowired private NlpEngineService nlpEngineService;

	/**
	 * Appends a dash and a random UUID to the given name.
	 */
	private static String unique(String name) {
		return name + "-" + UUID.randomUUID();
	}

	private Bot bot(boolean removed) {
		return botRepository.save(Bot.builder().name(unique("bot")).removed(removed).build());
	}

	/**
	 * Saves a new channel type with the given name for every channel, so two channels typed web
	 * still have separate type rows. The all template in a later test is recognised through its
	 * own type row named all.
	 */
	private Channel channel(Bot bot, String typeName, boolean removed) {
		ChannelType type = channelTypeRepository.save(ChannelType.builder().name(typeName).build());
		return channelRepository.save(Channel.builder().name(unique("channel")).bot(bot).channelType(type)
				.removed(removed).build());
	}

	private Answer answer(Bot bot) {
		return answerRepository.save(Answer.builder().name(unique("answer")).bot(bot).build());
	}

	/**
	 * Inserts an answer template with plain JDBC, linked to the answer and channel and not
	 * removed, and returns its generated id.
	 */
	private long template(Answer answer, Channel channel, String content) {
		return new SimpleJdbcInsert(jdbc).withTableName("answer_template").usingGeneratedKeyColumns("id")
				.executeAndReturnKey(Map.of("answerId", answer.getId(), "channelId", channel.getId(),
						"content", content, "removed", false))
				.longValue();
	}

	/**
	 * Marks a row removed with SQL, so the services' caches are not told about it. The table name
	 * goes into the SQL text, and only the id is bound as a parameter.
	 */
	private void setRemoved(String table, Long id) {
		jdbc.update("UPDATE " + table + " SET removed = TRUE WHERE id = ?", id);
	}

	@Test
	void botsAreFoundAndCachedUntilCleared() {
		Bot bot = bot(false);
		Bot removed = bot(true);
		// Empties the cached bot list so the next findAll reads rows that include the two bots
		// just saved.
		botService.clearList();

		assertThat(botService.findById(bot.getId()).getName()).isEqualTo(bot.getName());
		assertThat(botService.findByName(bot.getName()).getId()).isEqualTo(bot.getId());
		// A removed bot is not found by name: the lookup gives null rather than throwing.
		assertThat(botService.findByName(removed.getName())).isNull();
		assertThat(botService.findAll()).extracting(Bot::getId).contains(bot.getId()).doesNotContain(removed.getId());

		// The bot is marked removed and another is added. Even so, the cached name lookup still
		// returns the old bot, and the cached list still lacks the new one.
		setRemoved("bot", bot.getId());
		Bot added = bot(false);
		assertThat(botService.findByName(bot.getName())).isNotNull();
		assertThat(botService.findAll()).extracting(Bot::getId).doesNotContain(added.getId());

		// The name cache and the list cache are evicted separately. After both are cleared, the
		// removed bot drops out and the new one appears.
		botService.clearFind();
		botService.clearList();
		assertThat(botService.findByName(bot.getName())).isNull();
		assertThat(botService.findAll()).extracting(Bot::getId).contains(added.getId()).doesNotContain(bot.getId());
	}

	@Test
	void channelsAreFoundAndCachedUntilCleared() {
		Bot bot = bot(false);
		Channel channel = channel(bot, "web", false);
		Channel removed = channel(bot, "web", true);
		// Clears the list first, because a cached channel list may come from before these rows
		// were saved.
		channelService.clearList();

		assertThat(channelService.findById(channel.getId()).getBot().getId()).isEqualTo(bot.getId());
		assertThat(channelService.findByNameAndBotId(channel.getName(), bot.getId()).getId()).isEqualTo(channel.getId());
		assertThat(channelService.findByNameAndBotId(removed.getName(), bot.getId())).isNull();
		// Unlike the name lookup, the full channel list includes removed channels.
		assertThat(channelService.findAll()).extracting(Channel::getId).contains(channel.getId(), removed.getId());

		setRemoved("channel", channel.getId());
		Channel added = channel(bot, "web", false);
		// The channel is still found by name after being marked removed, because that result stays
		// cached until clearNameId.
		assertThat(channelService.findByNameAndBotId(channel.getName(), bot.getId())).isNotNull();
		assertThat(channelService.findAll()).extracting(Channel::getId).doesNotContain(added.getId());

		channelService.clearNameId();
		channelService.clearList();
		assertThat(channelService.findByNameAndBotId(channel.getName(), bot.getId())).isNull();
		assertThat(channelService.findAll()).extracting(Channel::getId).contains(added.getId());
		// The channel type service finds the type that was made for this channel by its id.
		assertThat(channelTypeService.findById(channel.getChannelType().getId()).getName()).isEqualTo("web");
	}

	@Test
	void unknownIdsThrowTheirOwnErrors() {
		// Each service reports an unknown id in its own way. Some throw ObjectNotFoundException,
		// some IllegalArgumentException, and some a BrokerException with an error code for the
		// kind of lookup.
		assertThatThrownBy(() -> botService.findById(-1L)).isInstanceOf(ObjectNotFoundException.class);
		assertThatThrownBy(() -> channelService.findById(-1L)).isInstanceOf(IllegalArgumentException.class);
		assertThatThrownBy(() -> channelTypeService.findById(-1L)).isInstanceOfSatisfying(BrokerException.class,
				e -> assertThat(e.getTypedError()).isEqualTo(EvaErrorCodeType.CHANNEL_TYPE_INVALID_ID));
		assertThatThrownBy(() -> channelClassificationService.findById(-1L)).isInstanceOfSatisfying(
				BrokerException.class,
				e -> assertThat(e.getTypedError()).isEqualTo(EvaErrorCodeType.CHANNEL_CLASSIFICATION_INVALID_ID));
		// answerService fails on a null id with a misconfigured-flow error.
		assertThatThrownBy(() -> answerService.findById(null)).isInstanceOfSatisfying(BrokerException.class,
				e -> assertThat(e.getTypedError()).isEqualTo(EvaErrorCodeType.MISCONFIGURED_FLOW));
		assertThatThrownBy(() -> nlpEngineService.findById(-1L)).isInstanceOf(IllegalArgumentException.class);
	}

	@Test
	void answersAndTemplatesAreFoundAndCached() {
		Bot bot = bot(false);
		Answer answer = answer(bot);
		Channel web = channel(bot, "web", false);
		long webTemplate = template(answer, web, "{\"text\":\"hi\"}");

		// findById returns an Optional here, unlike the other lookups.
		assertThat(answerService.findById(answer.getId())).get().extracting(Answer::getName).isEqualTo(answer.getName());
		assertThat(answerService.findByNameAndBotId(answer.getName(), bot.getId()).getId()).isEqualTo(answer.getId());
		setRemoved("answer", answer.getId());
		// Marking the answer removed does not stop the name lookup from returning it.
		assertThat(answerService.findByNameAndBotId(answer.getName(), bot.getId())).isNotNull();

		AnswerTemplate found = answerTemplateService.findByAnswerIdAndChannelId(answer.getId(), web.getId());
		assertThat(found.getId()).isEqualTo(webTemplate);
		// convertJson parses valid JSON text into a map, so the stored {"text":"hi"} becomes a map
		// from text to hi. Text it cannot parse comes back unchanged.
		assertThat(found.convertJson(found.getContent())).isEqualTo(Map.of("text", "hi"));
		assertThat(found.convertJson("{not json")).isEqualTo("{not json");
		// Once the template is marked removed, the cached lookup still returns it. After
		// clearFind, the fresh query skips it and gives null.
		setRemoved("answer_template", webTemplate);
		assertThat(answerTemplateService.findByAnswerIdAndChannelId(answer.getId(), web.getId())).isNotNull();
		answerTemplateService.clearFind();
		assertThat(answerTemplateService.findByAnswerIdAndChannelId(answer.getId(), web.getId())).isNull();
	}

	@Test
	void templatesForAChannelIncludeThoseOfChannelTypeAll() {
		Bot bot = bot(false);
		Answer answer = answer(bot);
		Channel web = channel(bot, "web", false);
		long own = template(answer, web, "own");
		long forAll = template(answer, channel(bot, "all", false), "all");
		template(answer, channel(bot, "web", false), "other");

		// For the web channel, the result holds that channel's own template and the template on a
		// channel whose type is named all. It leaves out the template of another channel that is
		// also typed web.
		assertThat(answerTemplateService.findTemplateForChannel(answer.getId(), web.getId()))
				.extracting(AnswerTemplate::getId).containsExactlyInAnyOrder(own, forAll);
	}

	@Test
	void configurationIsCachedUntilClearedAndGivesTheConfidenceMinimum() {
		// Deletes any confidence.min row and clears the cache first, so the minimum falls back to
		// the default 0.5 whatever earlier runs stored.
		jdbc.update("DELETE FROM configuration WHERE `key` = ?", "confidence.min");
		configurationService.clearCache();
		assertThat(configurationService.getConfidenceMin()).isEqualTo(0.5);

		Configuration stored = configurationRepository.save(Configuration.builder().key("confidence.min").value("70").build());
		// Still 0.5 because the earlier result is cached. After clearCache, the stored 70 reads as
		// 70 / 100 = 0.7.
		assertThat(configurationService.getConfidenceMin()).isEqualTo(0.5);
		configurationService.clearCache();
		assertThat(configurationService.getConfidenceMin()).isEqualTo(0.7);

		assertThat(configurationService.getProperty("confidence.min").getValue()).isEqualTo("70");
		// getProperty keeps its own cache. After SQL changes the value to 80, it still returns 70
		// until clearConfiguration.
		jdbc.update("UPDATE configuration SET value = ? WHERE id = ?", "80", stored.getId());
		assertThat(configurationService.getProperty("confidence.min").getValue()).isEqualTo("70");
		configurationService.clearConfiguration();
		assertThat(configurationService.getProperty("confidence.min").getValue()).isEqualTo("80");
	}

	@Test
	void apiKeysAreFoundAndTheOldestIsValid() {
		// Empties the apikey table so only the two keys below compete to be the valid key.
		jdbc.update("DELETE FROM apikey");
		String oldest = unique("key");
		String newest = unique("key");
		// The newest key is inserted first and the oldest is dated a day earlier, so insert order
		// cannot explain the result. findValidApiKey is expected to return the key with the older
		// create date.
		jdbc.update("INSERT INTO apikey (apiKey, createDate) VALUES (?, ?), (?, ?)",
				newest, Timestamp.valueOf(LocalDateTime.now()), oldest, Timestamp.valueOf(LocalDateTime.now().minusDays(1)));

		assertThat(apiKeyService.findByApiKey(newest).getApiKey()).isEqualTo(newest);
		assertThat(apiKeyService.findValidApiKey().getApiKey()).isEqualTo(oldest);
		jdbc.update("DELETE FROM apikey WHERE apiKey = ?", newest);
		// findByApiKey still returns the deleted key, which shows the result is cached.
		assertThat(apiKeyService.findByApiKey(newest)).isNotNull();
	}

	@Test
	void aBotHasExactlyOneNlpEngine() {
		Bot bot = bot(false);
		NlpEngine engine = nlpEngineRepository.save(NlpEngine.builder().engine("Clever").metadata("{}").build());
		String link = "INSERT INTO bot_nlp_engine (botId, nlpEngineId) VALUES (?, ?)";

		// With no bot_nlp_engine row for the bot, the lookup throws ObjectNotFoundException.
		assertThatThrownBy(() -> nlpEngineService.findByBotId(bot.getId())).isInstanceOf(ObjectNotFoundException.class);
		jdbc.update(link, bot.getId(), engine.getId());
		NlpEngine found = nlpEngineService.findByBotId(bot.getId());
		assertThat(new NlpEngineDTO(found).getEngine()).isEqualTo("Clever");
		assertThat(nlpEngineService.findById(engine.getId()).getMetadata()).isEqualTo("{}");

		// A second link for the same bot makes the lookup throw BadRequestException instead of
		// picking one of the two engines.
		jdbc.update(link, bot.getId(), nlpEngineRepository.save(NlpEngine.builder().engine("Other").build()).getId());
		assertThatThrownBy(() -> nlpEngineService.findByBotId(bot.getId())).isInstanceOf(BadRequestException.class);
	}

}
