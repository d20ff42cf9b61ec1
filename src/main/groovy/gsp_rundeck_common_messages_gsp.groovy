/*
 * Renders a page fragment with up to three HTML-escaped notice blocks (message, error, warn), each
 * filled from both the flash scope and the request and shown only when either source holds a
 * truthy value.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

public class gsp_rundeck_common_messages_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1327520942000L
    public static final String DEFAULT_CODEC = null
    String getGroovyPageFileName() { "/WEB-INF/grails-app/views/common/_messages.gsp" }
    Object run() {
        def params = binding.params
        def request = binding.request
        def flash = binding.flash
        def response = binding.response
        def out = binding.out
        def codecOut = binding.codecOut
        registerSitemeshPreprocessMode(request)
        if(true && (flash.message || request.message)) {
            printHtmlPart(0)
            // Flash text is printed before request text, so when both are set they appear back to
            // back inside one block.
            codecOut.print(flash.message?.encodeAsHTML())
            codecOut.print(request.message?.encodeAsHTML())
            printHtmlPart(1)
        }
        // This runs whether or not the block above appeared.
        printHtmlPart(2)
        if(true && (flash.error || request.error)) {
            printHtmlPart(3)
            codecOut.print(flash.error?.encodeAsHTML())
            codecOut.print(request.error?.encodeAsHTML())
            // Same closing part as the message block.
            printHtmlPart(1)
        }
        printHtmlPart(2)
        if(true && (flash.warn || request.warn)) {
            printHtmlPart(4)
            codecOut.print(flash.warn?.encodeAsHTML())
            codecOut.print(request.warn?.encodeAsHTML())
            printHtmlPart(1)
        }
        
    }
    protected void init() {
        // Hands the page the class-wide tag map.
        this.jspTags = JSP_TAGS
    }
}
