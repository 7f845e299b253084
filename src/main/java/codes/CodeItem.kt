package codes

/**
 * One dialling code and the place it reaches.
 */
class CodeItem(val code: String, val name: String)
