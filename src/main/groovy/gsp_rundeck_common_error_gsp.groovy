/*
 * Renders an error page through sitemesh capture tags: it builds a head with a content-type meta,
 * a layout meta and a title, then a body that repeats the title and renders the errorFragment
 * template. The head and body are both built as closures in body1, so each is handed to its
 * capture tag before the next is assigned.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes
import org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody

class gsp_rundeck_common_error_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/common/_error.gsp" }
public Object run() {
def params = binding.params
def request = binding.request
def flash = binding.flash
def response = binding.response
def out = binding.out
def codecOut = binding.codecOut
registerSitemeshPreprocessMode(request)
printHtmlPart(0)
body1 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',3,['gsp_sm_xmlClosingForEmptyTag':("/"),('http-equiv'):("Content-Type"),('content'):("text/html; charset=UTF-8")] as GroovyPageAttributes,null)
printHtmlPart(1)
// The layout meta names "base" as the sitemesh layout that decorates this page.
invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),('name'):("layout"),('content'):("base")] as GroovyPageAttributes,null)
printHtmlPart(1)
body2 = new GroovyPageTagBody(this,binding.webRequest, {
// The title falls back from flash.title to the page's title to 'Error', and Groovy's elvis also
// skips empty strings, so an empty flash.title with a null title yields 'Error'.
codecOut.print(flash.title ?: title ?: 'Error')
})
invokeTag('captureTitle','sitemesh',5,[:],body2)
printHtmlPart(2)
})
invokeTag('captureHead','sitemesh',7,[:],body1)
printHtmlPart(3)
// body1 is reassigned only after captureHead has used the head closure above.
body1 = new GroovyPageTagBody(this,binding.webRequest, {
printHtmlPart(4)
codecOut.print(flash.title ?: title ?: 'Error')
printHtmlPart(5)
// The error and message values from the page binding become the errorFragment template's model.
invokeTag('render','g',14,['template':("/common/errorFragment"),('model'):([error:error,message:message])] as GroovyPageAttributes,null)
printHtmlPart(6)
})
invokeTag('captureBody','sitemesh',16,[:],body1)
printHtmlPart(7)
}
@Override
protected void init() {
jspTags = JSP_TAGS
}
public static final String DEFAULT_CODEC = null
public static final long LAST_MODIFIED = 1327520942000L
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final Map JSP_TAGS = new HashMap()
}
