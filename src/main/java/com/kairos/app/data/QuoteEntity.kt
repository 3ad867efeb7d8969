package com.kairos.app.data

data class QuoteEntity(val id: Int, val quote: String?, val author: String?, val era: String?)
