package com.dtolabs.rundeck.core.common

/** A node: its standard attributes, its tags and its other attributes; node[key] reads any of them. */
class NodeEntryImpl {
    static final List STANDARD = ['hostname', 'osFamily', 'osArch', 'osVersion', 'osName', 'username', 'tags']
    String hostname, osFamily, osArch, osVersion, osName, username
    Set tags = [] as Set
    Map attributes = [:]

    Object getAt(String key) { key in STANDARD ? this."$key" : attributes[key] }

    static Map nodeExtendedAttributes(NodeEntryImpl node) { node.attributes.findAll { k, v -> !(k in STANDARD) } }
}
