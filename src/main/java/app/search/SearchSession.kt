package app.search

/**
 * The paging state of one list: the url of its next page.
 */
class SearchSession {
    var nextToken: String = ""
}
