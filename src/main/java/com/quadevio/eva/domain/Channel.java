/*
 * JPA entity for a channel of a bot. Each row points to its bot through the botId column and to
 * its channel type through channelTypeId, as many-to-one links that JPA loads with the channel by
 * default. The tests expect name lookups to skip removed channels, while the full channel list
 * still includes them.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.builder.ToStringBuilder;

@Getter
@Builder
@Entity(name = "channel")
@AllArgsConstructor
@NoArgsConstructor
public class Channel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String name;
	private boolean removed;

	@JoinColumn(name = "botId")
	@ManyToOne
	private Bot bot;

	@JoinColumn(name = "channelTypeId")
	@ManyToOne
	private ChannelType channelType;

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
