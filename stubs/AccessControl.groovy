/**
 * Stand-in for the access-control service the application runs against: a user may do an action on
 * a kind of resource in a context when one of its rules, naming that user or one of the user's
 * roles, allows it.
 */
class AccessControl {
    /** Each rule: [user: name] or [role: name], with action, kind and context. */
    List<Map> rules = []

    boolean allowed(String user, Closure hasRole, String action, String kind, String context) {
        rules.any { rule ->
            (rule.user ? rule.user == user : rule.role && hasRole(rule.role)) &&
                    rule.action == action && rule.kind == kind && rule.context == context
        }
    }
}
