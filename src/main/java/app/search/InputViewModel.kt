package app.search

/**
 * The search state of the input screen.
 */
class InputViewModel : SearchViewModel()
