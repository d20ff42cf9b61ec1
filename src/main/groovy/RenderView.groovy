/*
 * Starts the Grails runtime on spring-test's mock servlet container, fills one request from an
 * input Groovy file (model, params, flash, request attributes, user, roles, access rules and saved
 * executions) and prints one rendered view.
 */
import grails.test.MockUtils
import grails.util.Environment
import org.codehaus.groovy.grails.commons.DefaultGrailsApplication
import org.codehaus.groovy.grails.commons.spring.GrailsRuntimeConfigurator
import org.codehaus.groovy.grails.web.servlet.GrailsApplicationAttributes
import org.codehaus.groovy.grails.web.servlet.mvc.GrailsWebRequest
import org.springframework.core.io.FileSystemResourceLoader
import org.springframework.mock.web.*
import org.springframework.web.context.WebApplicationContext
import org.springframework.web.context.support.GenericWebApplicationContext
import org.springframework.web.context.request.RequestContextHolder

/**
 * Each render call builds its own parent and Grails contexts and binds a new request to the
 * thread.
 */
class RenderView {
    /**
     * Only these classes become Grails artefacts, so a taglib or URL mapping left out here is
     * unknown to the rendered views.
     */
    static List APP_CLASSES = [rundeck.AuthTagLib, UrlMappings]

    static String render(String uri, Map input) {
        // This is set before the application is built, so it and the plugins see the production
        // environment.
        System.setProperty(Environment.KEY, 'production')
        // Views resolve from src/main/webapp relative to the working directory, so the launcher
        // must run from the project root.
        def servletContext = new MockServletContext('src/main/webapp', new FileSystemResourceLoader())
        def app = new DefaultGrailsApplication(APP_CLASSES as Class[], RenderView.classLoader)
        def parent = new GenericWebApplicationContext(servletContext)
        parent.beanFactory.registerSingleton('grailsApplication', app)
        // With no rules, AccessControl.allowed finds nothing to match, so every
        // auth:resourceAllowed body stays hidden.
        parent.beanFactory.registerSingleton('accessControl', new AccessControl(rules: input.rules ?: []))
        // The parent context is refreshed before the configurator uses it as the parent of the
        // Grails context.
        parent.refresh()
        app.applicationContext = parent // the plugins read it as parentCtx: i18n finds messages.properties through it
        def ctx = new GrailsRuntimeConfigurator(app, parent).configure(servletContext)
        // Both attributes point at the Grails context, so Grails and Spring lookups through the
        // servlet context find the same beans.
        servletContext.setAttribute(GrailsApplicationAttributes.APPLICATION_CONTEXT, ctx)
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, ctx)
        // grails-test's in-memory GORM stands in for the database.
        MockUtils.mockDomain(rundeck.Execution, input.executions.collect { new rundeck.Execution(it) })
        def request = new MockHttpServletRequest(servletContext)
        def webRequest = new GrailsWebRequest(request, new MockHttpServletResponse(), servletContext)
        // The request is bound to the thread so that tags and flash scope reach the current
        // request.
        RequestContextHolder.setRequestAttributes(webRequest)
        // A null user matches no user rule, and with no roles every role rule fails too.
        request.remoteUser = input.user
        input.roles?.each { request.addUserRole(it) }
        input.params?.each { k, v -> request.addParameter(k, v) }
        input.request?.each { k, v -> request.setAttribute(k, v) }
        input.flash?.each { k, v -> webRequest.flashScope[k] = v }
        def out = new StringWriter()
        // The uri is a view path such as /common/_messages.gsp, and a missing model renders with
        // an empty map.
        ctx.groovyPagesTemplateEngine.createTemplateForUri(uri).make(input.model ?: [:]).writeTo(out)
        out.toString()
    }

    static void main(String[] args) {
        // args[0] is the view uri, and args[1] is a file like the examples whose last expression
        // is the input map.
        println render(args[0], (Map) new GroovyShell().evaluate(new File(args[1])))
    }
}
