/*
 * Renders an HTML fragment describing a node: basic attributes, tags, then extended attributes,
 * skipping any key listed in `exclude`. The run method writes static HTML chunks with
 * printHtmlPart, interleaved with message-tag labels and HTML-encoded values read from `node`.
 * Extended attributes are stored in `nodeAttrs` by the set tag before they are listed.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import com.dtolabs.rundeck.core.common.NodeEntryImpl

class gsp_rundeck_framework_nodeDetailsSimple_gsp extends GroovyPage {
    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/framework/_nodeDetailsSimple.gsp" }

    public Object run() {
        def params = binding.params
        def request = binding.request
        def flash = binding.flash
        def response = binding.response
        def out = binding.out
        def codecOut = binding.codecOut
        registerSitemeshPreprocessMode(request)
printHtmlPart(0)
// Each fixed key gets a label/value row unless exclude names it; a null value prints nothing
// because of the safe navigation.
["hostname","osFamily", "osArch", "osVersion", "osName","username"].each { key ->
printHtmlPart(1)
if(true && (!exclude || !exclude.contains(key))) {
printHtmlPart(2)
invokeTag('message','g',10,['code':("node.metadata."+key)] as GroovyPageAttributes,null)
printHtmlPart(3)
codecOut.print((node[key])?.encodeAsHTML())
printHtmlPart(4)
}
printHtmlPart(5)
}
printHtmlPart(5)
if(true && (!exclude || !exclude.contains('tags'))) {
printHtmlPart(6)
invokeTag('message','g',15,['code':("node.metadata.tags")] as GroovyPageAttributes,null)
printHtmlPart(7)
// Tags are joined with commas, so [web, prod] gives "web,prod"; missing tags give an empty string.
codecOut.print((node['tags'] ? node['tags'].join(',') : '').encodeAsHTML())
printHtmlPart(8)
}
printHtmlPart(9)
invokeTag('set','g',22,['var':("nodeAttrs"),'value':(NodeEntryImpl.nodeExtendedAttributes(node))] as GroovyPageAttributes,null)
printHtmlPart(10)
if(true && (nodeAttrs)) {
printHtmlPart(11)
((nodeAttrs.keySet().grep {nodeAttrs[it]}).sort()).each { attrName ->
printHtmlPart(12)
codecOut.print(attrName.encodeAsHTML())
printHtmlPart(13)
codecOut.print((nodeAttrs[attrName])?.encodeAsHTML())
printHtmlPart(14)
}
printHtmlPart(15)
}
printHtmlPart(16)
}

@Override
protected void init() {
    // Hands the static JSP_TAGS map to the page.
    this.jspTags = JSP_TAGS
}

public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1327520942000L
public static final String DEFAULT_CODEC = null
}
