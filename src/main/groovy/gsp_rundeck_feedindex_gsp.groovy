/*
 * Builds an RSS feed of execution reports for one project filter. It sets the feed title, link and
 * description from paginateParams, then turns each report into an item map holding an escaped
 * title, a link to its execution, a template name with model, and a date. The shared rssBase
 * template then renders those items.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import rundeck.Execution

class gsp_rundeck_feedindex_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/feed/index.gsp" }
public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
invokeTag('set','g',2,['var':("feedTitle"),'value':(escapeXmlText("Rundeck History: ${paginateParams.projFilter}"))],null)
invokeTag('set','g',3,['var':("feedLink"),'value':(createLink(controller: 'reports', action: 'index', params: paginateParams))],null)
invokeTag('set','g',4,['var':("feedDescription"),'value':(feedTitle)],null)
invokeTag('set','g',5,['var':("items"),'value':([])],null)
reports.each { report ->
invokeTag('set','g',6,['var':("item"),'value':([:])],null)
def exec=null
if(report.jcExecId ){
exec=Execution.get(Long.parseLong(report.jcExecId))
}
// A status of 'succeed' gives SUCCEEDED. Any other status gives KILLED only when a linked
// execution exists and was cancelled, and FAILED otherwise.
item.title =  (report.status=='succeed'? 'SUCCEEDED' :(exec && exec.cancelled )?'KILLED' : 'FAILED')
if(report.jcExecId ){
item.link = createLink(controller: 'execution', action: 'show', params: [id: report.jcExecId], absolute: true)
}
// For example, reportId 'nightly' with argString '-env prod' yields 'SUCCEEDED: nightly -env prod
// (date)'.
if(report.reportId){
item.title+=(': '+(report.reportId))
} else {
item.title+=(': adhoc')
}
if(exec && exec.argString){
item.title+=(' '+exec.argString)
}
item.title+=(' ('+g.formatDate(date: (report.dateCompleted), formatName: 'jobslist.date.format')+')')
// Escaping runs once, after all the parts are joined, so report and argument text is covered too.
item.title = escapeXmlText(item.title)
item.templateName = "/feed/jobreportItem"
item.model = [report:report]
item.date = report.dateCompleted
items << item
}
invokeTag('render','g',34,['template':("/common/rssBase"),'model':([feedTitle:feedTitle,feedLink:feedLink,feedDescription:feedDescription,items:items])],null)
printHtmlPart(0)
}
private static String escapeXmlText(Object value) {
if (value == null) {
return null
}
// The ampersand is replaced first, so the entities added by the later replacements are not escaped
// a second time.
return value.toString().replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace('"', '&quot;').replace("'", '&#39;')
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/xml;charset=UTF-8'
public static final long LAST_MODIFIED = 1376336992000L
public static final String DEFAULT_CODEC = null
}
