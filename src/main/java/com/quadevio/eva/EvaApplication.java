/*
 * Starts the Spring Boot application with Feign HTTP clients, annotation-driven caching and @Async
 * methods switched on. Without these three annotations, Feign interfaces would not become beans,
 * cache annotations would do nothing and async methods would run on the caller's thread.
 */
package com.quadevio.eva;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableAsync;

@SpringBootApplication
@EnableFeignClients
@EnableCaching
@EnableAsync
public class EvaApplication {

	public static void main(String[] args) {
		SpringApplication.run(EvaApplication.class, args);
	}

}
