/*
 * Renders a project dropdown. It collects the sorted names from `projects` into projectSet as
 * key/value pairs. A "-new-" entry is appended when auth:resourceAllowed renders its body for
 * project creation and params.nocreate is unset. The list then feeds a g:select whose onchange
 * calls a JavaScript function.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_rundeck_framework_projectSelect_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/framework/_projectSelect.gsp" }
public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
invokeTag('set','g',1,(['var':("projectSet"),'value':([])] as GroovyPageAttributes),null)
printHtmlPart(0)
projects*.name.sort().each { proj ->
printHtmlPart(1)
// Key and value are both the project name, so the selected value submitted is the name itself.
projectSet << [key:proj,value:proj]
printHtmlPart(0)
}
printHtmlPart(0)
// body of auth:resourceAllowed: adds the "create new" entry unless params.nocreate is set
body1 = new GroovyPageTagBody(this, binding.webRequest, {
printHtmlPart(1)
if (true && !params.nocreate) {
printHtmlPart(2)
// Appended after the sorted names, so this entry always appears last.
projectSet << [value:"Create new Project...", key:"-new-"]
printHtmlPart(1)
}
printHtmlPart(0)
})
invokeTag('resourceAllowed','auth',13,(['action':("create"),'kind':("project"),'context':("application")] as GroovyPageAttributes),body1)
printHtmlPart(0)
// Only a dotted identifier is accepted: "app.pick" passes, while "a-b" fails and falls back to
// selectProject.
def callbackName = (params.callback instanceof String && params.callback ==~ '[A-Za-z_\\$][\\w\\$]*(\\.[A-Za-z_\\$][\\w\\$]*)*') ? params.callback : 'selectProject'
// Preselects params.selected if present, otherwise the page's project.
invokeTag('select','g',17,(['from':(projectSet),'name':(params.key?:'projectSelect'),'id':("projectSelectInput"),'onchange':("${callbackName}(this.value);"),'value':(params.selected?:project),'optionKey':("key"),'optionValue':("value")] as GroovyPageAttributes),null)
printHtmlPart(0)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1376677283000L
public static final String DEFAULT_CODEC = null
}
