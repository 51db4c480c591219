CREATE TABLE IF NOT EXISTS bot (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	removed BOOLEAN NOT NULL DEFAULT FALSE
);

CREATE TABLE IF NOT EXISTS channel_type (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS channel_classification (
	id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS channel (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	removed BOOLEAN NOT NULL DEFAULT FALSE,
	botId BIGINT,
	channelTypeId BIGINT
);

CREATE TABLE IF NOT EXISTS configuration (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	`key` VARCHAR(255),
	value TEXT
);

CREATE TABLE IF NOT EXISTS apikey (
	apiKey VARCHAR(255) PRIMARY KEY,
	createDate DATETIME(6)
);

CREATE TABLE IF NOT EXISTS answer (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	description TEXT,
	evaluable BOOLEAN NOT NULL DEFAULT FALSE,
	transactional BOOLEAN NOT NULL DEFAULT FALSE,
	createdAt DATETIME(6),
	updatedAt DATETIME(6),
	updatedBy BIGINT,
	createdBy BIGINT,
	removed BOOLEAN NOT NULL DEFAULT FALSE,
	botId BIGINT,
	webhook TEXT,
	type VARCHAR(255),
	headers TEXT
);

CREATE TABLE IF NOT EXISTS answer_template (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	content TEXT,
	answerId BIGINT,
	channelTypeId BIGINT,
	createdAt DATETIME(6),
	updatedAt DATETIME(6),
	updatedBy BIGINT,
	createdBy BIGINT,
	type VARCHAR(255),
	channelId BIGINT,
	removed BOOLEAN,
	technicalText TEXT
);

CREATE TABLE IF NOT EXISTS nlp_engine (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	engine VARCHAR(255),
	metadata TEXT
);

CREATE TABLE IF NOT EXISTS bot_nlp_engine (
	botId BIGINT NOT NULL,
	nlpEngineId BIGINT NOT NULL,
	PRIMARY KEY (botId, nlpEngineId)
);

CREATE TABLE IF NOT EXISTS intents (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	description TEXT,
	metadata TEXT,
	removed BOOLEAN NOT NULL DEFAULT FALSE,
	enabled BOOLEAN NOT NULL DEFAULT FALSE,
	botId BIGINT
);

CREATE TABLE IF NOT EXISTS utterances (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	example TEXT,
	intentId BIGINT NOT NULL,
	createdAt DATETIME(6),
	updatedAt DATETIME(6),
	botId BIGINT,
	metadata TEXT
);

CREATE TABLE IF NOT EXISTS entity (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	botId BIGINT,
	removed BOOLEAN NOT NULL DEFAULT FALSE,
	enabled BOOLEAN NOT NULL DEFAULT FALSE,
	updatedBy BIGINT,
	createdBy BIGINT,
	createdAt DATETIME(6),
	updatedAt DATETIME(6),
	metadata TEXT
);

CREATE TABLE IF NOT EXISTS entity_value (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	value VARCHAR(255),
	type INT,
	entityId BIGINT
);

CREATE TABLE IF NOT EXISTS entity_sample (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	value VARCHAR(255),
	entityValueId BIGINT
);

CREATE TABLE IF NOT EXISTS session (
	sessionCode VARCHAR(255) PRIMARY KEY,
	createDate DATETIME(6),
	expireDate DATETIME(6),
	businessKey VARCHAR(255),
	sessionType VARCHAR(32),
	botId BIGINT,
	channelId BIGINT,
	operatingSystem VARCHAR(255),
	operatingSystemVersion VARCHAR(255),
	browser VARCHAR(255),
	browserVersion VARCHAR(255),
	userRef VARCHAR(255),
	locale VARCHAR(32),
	flow VARCHAR(255),
	test BOOLEAN
);

CREATE TABLE IF NOT EXISTS user_interaction (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	createDate DATETIME(6),
	sessionCode VARCHAR(255),
	userSent BOOLEAN,
	answerId BIGINT,
	optionId BIGINT,
	text TEXT,
	statusId BIGINT,
	confidence DOUBLE,
	userSentId BIGINT,
	evaluation BOOLEAN,
	uuid VARCHAR(36)
);

CREATE TABLE IF NOT EXISTS satisfaction (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	sessionCode VARCHAR(255),
	evaluation SMALLINT,
	answered BOOLEAN,
	userComments TEXT,
	createDate DATETIME(6)
);

CREATE TABLE IF NOT EXISTS technicallog (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	sessionCode VARCHAR(255),
	logCode VARCHAR(36),
	type INT,
	message TEXT,
	stacktrace TEXT,
	moduleType INT,
	createDate DATETIME(6),
	processingTime BIGINT
);

CREATE TABLE IF NOT EXISTS input_type (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	type VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS input (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	description TEXT,
	callToAction TEXT,
	pattern TEXT,
	rememberInput BOOLEAN,
	botId BIGINT,
	type BIGINT,
	stored TEXT
);

CREATE TABLE IF NOT EXISTS transactional_service (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	webhook TEXT,
	content TEXT,
	name VARCHAR(255),
	description TEXT,
	createdAt DATETIME(6),
	updatedAt DATETIME(6),
	updatedBy BIGINT,
	createdBy BIGINT,
	removed BOOLEAN,
	headers TEXT,
	botId BIGINT
);

CREATE TABLE IF NOT EXISTS user (
	id BIGINT AUTO_INCREMENT PRIMARY KEY
);
