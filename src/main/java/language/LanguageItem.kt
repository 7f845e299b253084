package language

/** One tile of the language grid: its flag, ISO code and shown name. */
data class LanguageItem(val isSelected: Boolean, val flag: Int, val code: String, val name: String)
