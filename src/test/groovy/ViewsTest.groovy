import org.junit.Test

/** One render a job, each through the launcher's boot. */
class ViewsTest {
    @Test
    void messagesJoinsFlashAndRequestEscapedAndSkipsEmptyBlocks() {
        def html = RenderView.render('/common/_messages.gsp',
                [flash: [message: 'Saved <b>'], request: [message: ' twice', error: 'Disk full', warn: '']])
        assert html.contains('<div class="message">Saved &lt;b&gt; twice</div>')
        assert html.contains('<div class="error">Disk full</div>')
        assert !html.contains('warn')
    }
}
