/*
 * Spring Data repository for AnswerTemplate keyed by Long, looking templates up by answer and
 * channel.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.AnswerTemplate;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AnswerTemplateRepository extends JpaRepository<AnswerTemplate, Long> {
	/**
	 * Returns the first template that matches the removed flag, answer id and channel id, or null
	 * when none does.
	 */
	public AnswerTemplate findFirstByRemovedAndAnswerIdAndChannelId(Boolean removed, Long answerId, Long channelId);
	/**
	 * JPQL returning every template of the answer whose channel is the given one or whose channel
	 * type name is 'all'; the removed flag is not part of the filter, so several templates can
	 * come back.
	 */
	@Query("SELECT answerTemplate FROM answer_template answerTemplate where answerTemplate.answer.id = :answerId AND (answerTemplate.channel.id = :channelId OR answerTemplate.channel.channelType.name = 'all')") 
	public List<AnswerTemplate> findTemplateForChannel(@Param("answerId") Long answerId, @Param("channelId") Long channelId);
}
