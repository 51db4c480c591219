/*
 * Boots the full application context and checks the outside services it is wired to. The JDBC
 * connection must reach a MariaDB server and Redis must answer a ping. Spring's cache manager must
 * be the Redis one, so cached lookups live in Redis. The broker Feign client bean must also exist.
 */
package com.quadevio.eva;

import static org.assertj.core.api.Assertions.assertThat;

import com.quadevio.eva.feign.BrokerFeignClient;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.data.redis.cache.RedisCacheManager;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class EvaApplicationTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private RedisConnectionFactory redis;

	@Autowired
	private CacheManager cacheManager;

	@Autowired
	private BrokerFeignClient brokerFeignClient;

	@Test
	void startsAgainstMariaDbAndRedis() {
		assertThat(jdbc.queryForObject("SELECT VERSION()", String.class)).contains("MariaDB");
		assertThat(redis.getConnection().ping()).isEqualTo("PONG");
		assertThat(cacheManager).isInstanceOf(RedisCacheManager.class);
		assertThat(brokerFeignClient).isNotNull();
	}

}
