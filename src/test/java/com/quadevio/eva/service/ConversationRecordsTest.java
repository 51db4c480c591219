/*
 * Runs the session, interaction, satisfaction, technical log and user input services against
 * MariaDB and Redis. Each test makes its own bot, session codes or business keys from random
 * UUIDs, so rows left by earlier runs do not match its queries. The helpers save a bot, then a
 * channel and a session on it. The tests read rows back through repositories and DTOs to check
 * what the services stored.
 */
package com.quadevio.eva.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.quadevio.eva.cache.SessionCache;
import com.quadevio.eva.cache.repository.SessionCacheRepository;
import com.quadevio.eva.domain.Answer;
import com.quadevio.eva.domain.Bot;
import com.quadevio.eva.domain.Channel;
import com.quadevio.eva.domain.Satisfaction;
import com.quadevio.eva.domain.Session;
import com.quadevio.eva.domain.TechnicalLog;
import com.quadevio.eva.domain.TransactionalService;
import com.quadevio.eva.domain.User;
import com.quadevio.eva.domain.UserInput;
import com.quadevio.eva.domain.UserInputType;
import com.quadevio.eva.domain.UserInteraction;
import com.quadevio.eva.domain.dto.SatisfactionRequestBodyDTO;
import com.quadevio.eva.domain.dto.SessionDTO;
import com.quadevio.eva.domain.dto.UserInputDTO;
import com.quadevio.eva.domain.dto.UserInteractionDTO;
import com.quadevio.eva.domain.enums.LogType;
import com.quadevio.eva.domain.enums.ModuleType;
import com.quadevio.eva.domain.enums.SessionType;
import com.quadevio.eva.repository.AnswerRepository;
import com.quadevio.eva.repository.BotRepository;
import com.quadevio.eva.repository.ChannelRepository;
import com.quadevio.eva.repository.SatisfactionRepository;
import com.quadevio.eva.repository.SessionRepository;
import com.quadevio.eva.repository.TechnicalLogRepository;
import com.quadevio.eva.repository.TransactionalServiceRepository;
import com.quadevio.eva.repository.UserInputRepository;
import com.quadevio.eva.repository.UserRepository;
import com.quadevio.eva.service.exception.BrokerException;
import com.quadevio.eva.service.exception.EvaErrorCodeType;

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
 * Sessions in MariaDB and Redis, user interactions, satisfaction, the technical log, user inputs
 * and transactional services, on rows this test makes.
 */
@SpringBootTest
class ConversationRecordsTest {

	@Autowired private JdbcTemplate jdbc;
	@Autowired private BotRepository botRepository;
	@Autowired private ChannelRepository channelRepository;
	@Autowired private AnswerRepository answerRepository;
	@Autowired private SessionRepository sessionRepository;
	/**
	 * Store of SessionCache entries keyed by session code; the first test saves a session here and
	 * reads it back.
	 */
	@Autowired private SessionCacheRepository sessionCacheRepository;
	@Autowired private SatisfactionRepository satisfactionRepository;
	@Autowired private TechnicalLogRepository technicalLogRepository;
	@Autowired private UserInputRepository userInputRepository;
	@Autowired private TransactionalServiceRepository transactionalServiceRepository;
	@Autowired private UserRepository userRepository;

	@Autowired private SessionService sessionService;
	@Autowired private UserInteractionService userInteractionService;
	@Autowired private SatisfactionService satisfactionService;
	@Autowired private TechnicalLogService technicalLogService;
	@Autowired private UserInputService userInputService;

	/**
	 * Saves a bot with a random name, so it does not clash with bots from other tests or runs.
	 */
	private Bot bot() {
		return botRepository.save(Bot.builder().name("bot-" + UUID.randomUUID()).build());
	}

	/**
	 * Saves a fresh web channel on the bot and inserts a test session on that channel.
	 * withSessionCode() takes no argument, so the builder produces the code, and the tests read it
	 * back with getSessionCode().
	 */
	private Session session(Bot bot, String businessKey, SessionType type) {
		// The channel is saved without a channel type; sessions only need the bot and the channel.
		Channel channel = channelRepository.save(Channel.builder().name("web").bot(bot).build());
		return sessionService.insert(Session.builder().withSessionCode()
				.withCreateDate(LocalDateTime.now()).withBusinessKey(businessKey).withSessionType(type)
				.withBot(bot).withChannel(channel).withLocale("pt-BR").withTest(true).build());
	}

	@Test
	void sessionsAreStoredExpiredAndCachedInRedis() {
		// Two sessions share one business key. The second is expired and passed to insert again,
		// and that call has to update the existing row: the test later finds the row by the same
		// code with the expired flag set.
		Bot bot = bot();
		String businessKey = UUID.randomUUID().toString();
		Session session = session(bot, businessKey, SessionType.CREATED);
		Session expired = session(bot, businessKey, SessionType.CREATED);
		sessionService.insert(expired.expire());

		// Reads from MariaDB rather than using the object that insert returned, so the checks see
		// what was stored.
		Session stored = sessionRepository.findBySessionCode(session.getSessionCode()).get();
		SessionDTO dto = new SessionDTO(stored);
		assertThat(dto.getBotId()).isEqualTo(bot.getId());
		assertThat(dto.getSessionType()).isEqualTo(SessionType.CREATED);
		assertThat(dto.getLocale()).isEqualTo("pt-BR");
		assertThat(stored.isExpired()).isFalse();
		assertThat(sessionRepository.findBySessionCode(expired.getSessionCode()).get().isExpired()).isTrue();
		// Both sessions come back, oldest first, because the query orders by createDate and the
		// expired session was created second.
		assertThat(sessionRepository.findFirst1000ByBusinessKeyOrderByCreateDate(businessKey))
				.extracting(Session::getSessionCode).containsExactly(session.getSessionCode(), expired.getSessionCode());
		// findNotExpired takes the numeric value of the EXPIRED session type and leaves out the
		// session marked expired, while keeping the live one.
		assertThat(sessionRepository.findNotExpired(SessionType.EXPIRED.getValue())).extracting(Session::getSessionCode)
				.contains(session.getSessionCode()).doesNotContain(expired.getSessionCode());

		// Stores the loaded session in Redis under its session code and reads it back. This checks
		// that the entity, its enum type, the nested channel and the create date come back
		// unchanged after the Redis round trip.
		sessionCacheRepository.save(new SessionCache(stored.getSessionCode(), stored));
		Session cached = sessionCacheRepository.findById(stored.getSessionCode()).get().getSession();
		assertThat(cached).isEqualTo(stored);
		assertThat(cached.getSessionType()).isEqualTo(SessionType.CREATED);
		assertThat(cached.getChannel().getName()).isEqualTo("web");
		assertThat(cached.getCreateDate()).isEqualTo(stored.getCreateDate());
	}

	@Test
	void interactionsAreRecordedLinkedAndRated() {
		// A random session code is used, and no session row is created, for these interactions.
		String sessionCode = UUID.randomUUID().toString();
		// Taken one second before the interactions are made. countNewerThan with this time must
		// count all three, and with one second after now it must count none.
		LocalDateTime before = LocalDateTime.now().minusSeconds(1);
		Answer answer = answerRepository.save(Answer.builder().name("welcome").bot(bot()).build());

		// The user's own message, with confidence 0.9. The answer reply and the NLP reply both
		// pass it as the message they respond to.
		UserInteraction userSent = userInteractionService.createUserInteractionFromUserInput(sessionCode, "hello", 0.9);
		UserInteraction reply = userInteractionService.createUserInteractionFromAnswer(sessionCode, answer, 0.9, userSent);
		UserInteraction nlpReply = userInteractionService.createUserInteractionFromNlp(sessionCode, "hi!", 0.4, userSent);

		assertThat(userInteractionService.findBySessionCode(sessionCode)).hasSize(3);
		assertThat(userInteractionService.countNewerThan(sessionCode, before)).isEqualTo(3L);
		assertThat(userInteractionService.countNewerThan(sessionCode, LocalDateTime.now().plusSeconds(1))).isZero();

		// Marks the answer reply as liked, found by its uuid. The last assertion shows the user's
		// own message has no uuid, so this call applies to replies.
		userInteractionService.uptadeLikable(true, reply.getUuid());
		// Reads the reply back through the DTO, which gives the liked flag, the answer id and the
		// id of the user message it answers. getUserSent is false because this row is a reply, not
		// user input.
		UserInteractionDTO rated = new UserInteractionDTO(userInteractionService.findByUuid(reply.getUuid()));
		assertThat(rated.getEvaluation()).isTrue();
		assertThat(rated.getAnswerId()).isEqualTo(answer.getId());
		assertThat(rated.getUserSentId()).isEqualTo(userSent.getId());
		assertThat(rated.getUserSent()).isFalse();
		assertThat(userInteractionService.findByUuid(nlpReply.getUuid()).getText()).isEqualTo("hi!");
		assertThat(userSent.getUuid()).isNull();
	}

	@Test
	void satisfactionIsStoredFromTheRequestBody() {
		String sessionCode = UUID.randomUUID().toString();
		// Satisfaction takes the session code and copies evaluation, answered and comments from
		// the request body. The create date is not in the body, yet the test expects insert to
		// store one.
		satisfactionService.insert(new Satisfaction(sessionCode, new SatisfactionRequestBodyDTO((short) 4, true, "fine")));

		// findBySessionCode returns the entity directly rather than an Optional.
		Satisfaction stored = satisfactionRepository.findBySessionCode(sessionCode);
		assertThat(stored.getEvaluation()).isEqualTo((short) 4);
		assertThat(stored.getAnswered()).isTrue();
		assertThat(stored.getUserComments()).isEqualTo("fine");
		assertThat(stored.getCreateDate()).isNotNull();
	}

	@Test
	void technicalLogIsWrittenAsynchronouslyWithATruncatedStackTrace() throws InterruptedException {
		String sessionCode = UUID.randomUUID().toString();
		// generateLog returns null at once because the entry is written in the background; the
		// loop below waits for the row.
		assertThat(technicalLogService.generateLog(sessionCode, ModuleType.ACCESS_DB, LogType.ERROR, "failed",
				new IllegalStateException("boom"), 42L)).isNull();

		// Polls up to 50 times with 100 ms sleeps, so the test waits about five seconds at most
		// before the null check fails.
		TechnicalLog log = null;
		for (int i = 0; i < 50 && log == null; i++) {
			Thread.sleep(100);
			// Reads every log row each round and keeps the one with this test's session code,
			// because the table also holds rows from other tests and runs.
			log = technicalLogRepository.findAll().stream().filter(l -> sessionCode.equals(l.getSessionCode()))
					.findFirst().orElse(null);
		}
		assertThat(log).isNotNull();
		// The service makes the log code itself; the test only checks that it is 36 characters
		// long.
		assertThat(log.getLogCode()).hasSize(36);
		assertThat(log.getModuleType()).isEqualTo(ModuleType.ACCESS_DB);
		assertThat(log.getType()).isEqualTo(LogType.ERROR);
		assertThat(log.getMessage()).isEqualTo("failed");
		assertThat(log.getProcessingTime()).isEqualTo(42L);
		// The stack trace is stored cut to exactly 1000 characters, begins with the exception's
		// own line and contains a ... marker.
		assertThat(log.getStacktrace()).hasSize(1000).startsWith("java.lang.IllegalStateException: boom").contains("...");

		// register stores an entry under the caller's code and returns that code. With a null
		// exception, the stack trace is saved as an empty string, not null.
		assertThat(technicalLogService.register("code-1", sessionCode, ModuleType.ACCESS_DB, LogType.ERROR, "plain",
				null, 1L)).isEqualTo("code-1");
		assertThat(technicalLogRepository.findAll()).filteredOn(l -> "code-1".equals(l.getLogCode()))
				.extracting(TechnicalLog::getStacktrace).contains("");
	}

	@Test
	void userInputsTransactionalServicesAndUsersAreRead() {
		Bot bot = bot();
		// Inserts the input type with plain JDBC and keeps only its generated key.
		Number typeId = new SimpleJdbcInsert(jdbc).withTableName("input_type").usingGeneratedKeyColumns("id")
				.executeAndReturnKey(Map.of("type", "NUMBER"));
		// The type is given by id alone; the DTO check below expects the type text NUMBER to be
		// read when the input is loaded by id.
		UserInput input = userInputRepository.save(UserInput.builder().withBot(bot).withPattern("\\d+")
				.withCallToAction("Type a number").withType(UserInputType.builder().id(typeId.longValue()).build()).build());
		TransactionalService service = transactionalServiceRepository.save(TransactionalService.builder()
				.name("pay").bot(bot).removed(false).build());
		// A user saved with no fields set still gets a generated id that findById can find.
		User user = userRepository.save(new User());

		// The DTO flattens the input into its type text, pattern and call to action.
		UserInputDTO dto = new UserInputDTO(userInputService.findById(input.getId()));
		assertThat(List.of(dto.getType(), dto.getPattern(), dto.getCallToAction()))
				.containsExactly("NUMBER", "\\d+", "Type a number");
		// An unknown id does not give an empty result. findById throws a BrokerException flagged
		// as a misconfigured flow in the service manager module, at ERROR level.
		assertThatThrownBy(() -> userInputService.findById(-1L)).isInstanceOfSatisfying(BrokerException.class,
				e -> assertThat(List.of(e.getTypedError(), e.getModuleType(), e.getLogType()))
						.containsExactly(EvaErrorCodeType.MISCONFIGURED_FLOW, ModuleType.ACCESS_SERVICE_MANAGER, LogType.ERROR));

		// The query matches the removed flag as well as the id and the bot, so asking with removed
		// set to true for a live service gives null.
		assertThat(transactionalServiceRepository.findFirstByRemovedAndIdAndBotId(false, service.getId(), bot.getId())
				.getName()).isEqualTo("pay");
		assertThat(transactionalServiceRepository.findFirstByRemovedAndIdAndBotId(true, service.getId(), bot.getId())).isNull();
		assertThat(userRepository.findById(user.getId())).isPresent();
	}

}
