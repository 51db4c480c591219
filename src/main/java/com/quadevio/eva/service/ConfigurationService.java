/*
 * Reads configuration entries by key from the repository, caching each by key, and derives a
 * minimum confidence ratio from the "confidence.min" entry. getConfidenceMin calls getProperty on
 * the same instance, which bypasses the Spring proxy, so that read is cached only under
 * "confidence-min". clearConfiguration empties only the key cache and leaves the cached confidence
 * value in place.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.Configuration;
import com.quadevio.eva.repository.ConfigurationRepository;

import org.owasp.esapi.ESAPI;
import org.owasp.esapi.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ConfigurationService {

    @Autowired
    private static final Logger logger = ESAPI.getLogger(ConfigurationService.class);

    @Autowired
    private ConfigurationRepository configurationRepository;

    @Cacheable(value = "db-config-cache")
    public Configuration getProperty(String key) {
        // A missing key yields null rather than an Optional, so callers must null-check the
        // result.
        return configurationRepository.findByKey(key).orElse(null);
    }

    @Cacheable("confidence-min")
    public double getConfidenceMin() {
        Configuration configuration = getProperty("confidence.min");
        double minConf = 50;
        if (configuration != null && !StringUtils.isEmpty(configuration.getValue()))
            minConf = new Double(configuration.getValue());
        // The stored value is a percentage scaled to a fraction, so "75" gives 0.75, and with no
        // stored value the default 50 gives 0.5.
        minConf /= 100;
        logger.info(Logger.EVENT_SUCCESS, "[Configuration] Confidence min: " + minConf);
        return minConf;
    }

    /**
     * Also empties "confidence-min", so the next getConfidenceMin call re-reads the stored value.
     */
    @CacheEvict(value = { "db-config-cache", "confidence-min" }, allEntries = true)
    public void clearCache() {
        logger.info(Logger.EVENT_SUCCESS, "clearCache invoked");
    }

    @CacheEvict(value = "db-config-cache", allEntries = true)
    public void clearConfiguration() {
        logger.info(Logger.EVENT_SUCCESS, "clearCache invoked");
    }

}
