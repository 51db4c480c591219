package com.quadevio.eva.feign.config;

/**
 * Client settings of BrokerFeignClient. It declares no beans, so the client keeps Spring Cloud
 * OpenFeign's defaults (Spring MVC contract, Jackson encoder and decoder). It is not a
 * configuration class, so component scanning does not apply it to other Feign clients.
 */
public class FeignConfig {

}
