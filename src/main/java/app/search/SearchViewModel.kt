/*
 * An open class with no members, for subclasses to extend.
 */
package app.search

open class SearchViewModel
