/** Maps /controller/action/id to controllers, so that createLink builds /reports/index and /execution/show links. */
class UrlMappings {
    static mappings = {
        "/$controller/$action?/$id?" {}
    }
}
