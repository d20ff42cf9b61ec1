package rundeck

/** Tags that show their body only to users whom the access-control service allows. */
class AuthTagLib {
    static namespace = 'auth'
    def accessControl

    /** Renders the body when the request's user may do attrs.action on attrs.kind in attrs.context. */
    def resourceAllowed = { attrs, body ->
        if (accessControl.allowed(request.remoteUser, { request.isUserInRole(it) }, attrs.action, attrs.kind, attrs.context)) {
            out << body()
        }
    }
}
