/*
 * Input map for the node details fragment, built around a NodeEntryImpl.
 */
import com.dtolabs.rundeck.core.common.NodeEntryImpl
[model: [node: new NodeEntryImpl(hostname: 'web1<b>', osFamily: 'unix', username: 'deploy', tags: ['web', 'prod'] as Set,
        attributes: [rack: 'r12', zone: '']), exclude: ['username']]]
