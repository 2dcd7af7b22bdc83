package app.topics

import app.topics2.TopicEntity
import push.FireBasePushUtil

/** Mutes ([mute] true: unsubscribes) or unmutes the FCM topic of a topic's channel. */
fun FireBasePushUtil.updateChannel(topic: TopicEntity, mute: Boolean) = updateTopicPush(topic, !mute)
