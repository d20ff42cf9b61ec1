/*
 * Each test renders a view through RenderView.render from an inline input map and asserts on
 * substrings of the HTML, or on the parsed RSS for the feed. Output order is checked by comparing
 * indexOf positions.
 */
import com.dtolabs.rundeck.core.common.NodeEntryImpl
import org.junit.Test

/** One render a job, each through the launcher's boot. */
class ViewsTest {
    @Test
    void messagesJoinsFlashAndRequestEscapedAndSkipsEmptyBlocks() {
        // The flash and request messages should join into one escaped div, and the empty warn
        // should leave no warn text at all.
        def html = RenderView.render('/common/_messages.gsp',
                [flash: [message: 'Saved <b>'], request: [message: ' twice', error: 'Disk full', warn: '']])
        assert html.contains('<div class="message">Saved &lt;b&gt; twice</div>')
        assert html.contains('<div class="error">Disk full</div>')
        assert !html.contains('warn')
    }

    @Test
    void nodeDetailsLabelsRowsJoinsTagsAndListsNonEmptyExtendedAttributesSorted() {
        // rack is empty and username is excluded, so neither its value nor its label should
        // appear.
        def node = new NodeEntryImpl(hostname: 'web1<b>', osFamily: 'unix', username: 'deploy', tags: ['web', 'prod'] as Set,
                attributes: [zone: 'eu', rack: '', app: 'shop'])
        def html = RenderView.render('/framework/_nodeDetailsSimple.gsp', [model: [node: node, exclude: ['username']]])
        assert html.contains('<tr><td>Hostname:</td><td>web1&lt;b&gt;</td></tr>')
        assert html.contains('<tr><td>Tags:</td><td>web,prod</td></tr>')
        // Extended attributes are expected in key order, app before zone, although zone was given
        // first.
        assert html.indexOf('<td>app:</td><td>shop</td>') < html.indexOf('<td>zone:</td><td>eu</td>')
        assert !html.contains('rack') && !html.contains('deploy') && !html.contains('Username')
    }

    @Test
    void errorPageTitleFallsBackFromFlashToModelToErrorAndRendersTheFragment() {
        // The model also carries a title here, so the flash title must win.
        def html = RenderView.render('/common/_error.gsp',
                [flash: [title: 'Upload failed'], model: [title: 'Page', error: 'IOException', message: 'Disk <full>']])
        assert html.contains('<title>Upload failed</title>') && html.contains('<h1>Upload failed</h1>')
        assert html.contains('IOException: Disk &lt;full&gt;')
        // Without a flash title, the model's title is used.
        assert RenderView.render('/common/_error.gsp', [model: [title: 'Page']]).contains('<title>Page</title>')
        // An empty flash title and no model title fall back to the literal Error.
        assert RenderView.render('/common/_error.gsp', [flash: [title: '']]).contains('<h1>Error</h1>')
    }

    /**
     * beta comes before alpha, so sorting is visible, and beta is the current project.
     */
    static final Map PROJECTS = [projects: [[name: 'beta'], [name: 'alpha']], project: 'beta']
    /**
     * AccessControl matches action, kind and context exactly, and the user through the admin role.
     */
    static final List CREATE_RULES = [[role: 'admin', action: 'create', kind: 'project', context: 'application']]

    @Test
    void projectSelectSortsProjectsAndOffersCreateToAllowedUsersLast() {
        // The selected parameter overrides the model's project, so alpha carries selected, and the
        // -new- option is expected after every project.
        def html = RenderView.render('/framework/_projectSelect.gsp', [user: 'ann', roles: ['admin'], rules: CREATE_RULES,
                params: [callback: 'app.pick', selected: 'alpha'], model: PROJECTS])
        assert html.indexOf('"alpha" selected') < html.indexOf('"beta"') && html.indexOf('"beta"') < html.indexOf('"-new-"')
        // An acceptable callback name is used verbatim in onchange.
        assert html.contains('onchange="app.pick(this.value);"')
    }

    @Test
    void projectSelectHidesCreateFromOthersAndOnNocreateAndRejectsBadCallbacks() {
        // bob holds no roles, so the role rule cannot match. The callback a-b is expected to be
        // replaced by selectProject.
        def html = RenderView.render('/framework/_projectSelect.gsp', [user: 'bob', rules: CREATE_RULES,
                params: [callback: 'a-b'], model: PROJECTS])
        assert !html.contains('-new-') && html.contains('"beta" selected')
        assert html.contains('onchange="selectProject(this.value);"')
        // Even an allowed admin loses the create option when nocreate is true.
        assert !RenderView.render('/framework/_projectSelect.gsp', [user: 'ann', roles: ['admin'], rules: CREATE_RULES,
                params: [nocreate: 'true'], model: PROJECTS]).contains('-new-')
    }

    @Test
    void feedTitlesEachReportByStatusIdAndArgumentsAndLinksItsExecution() {
        // Execution 1 has arguments, execution 2 is cancelled, and report 3 has no saved execution
        // and no reportId.
        def rss = new XmlSlurper().parseText(RenderView.render('/feed/index.gsp', [
                executions: [[id: 1, argString: '-env prod'], [id: 2, cancelled: true]],
                model: [paginateParams: [projFilter: 'shop'], reports: [
                        [jcExecId: '1', status: 'succeed', reportId: 'a & <b>', dateCompleted: new Date(0)],
                        [jcExecId: '2', status: 'fail', reportId: 'deploy', dateCompleted: new Date(0)],
                        [jcExecId: '3', status: 'fail', dateCompleted: new Date(0)]]]]))
        // The expected date is formatted from the same epoch Date that every report uses.
        def date = new java.text.SimpleDateFormat('yyyy-MM-dd HH:mm').format(new Date(0))
        // projFilter from paginateParams becomes the query string of the relative channel link.
        assert rss.channel.link.text() == '/reports/index?projFilter=shop'
        // succeed maps to SUCCEEDED, and fail on the cancelled execution to KILLED. A report
        // without reportId reads adhoc, and XmlSlurper unescapes the title back to raw text.
        assert rss.channel.item*.title*.text() ==
                ["SUCCEEDED: a & <b> -env prod ($date)", "KILLED: deploy ($date)", "FAILED: adhoc ($date)"]
        assert rss.channel.item[1].link.text() == 'http://localhost:8080/execution/show/2'
    }
}
