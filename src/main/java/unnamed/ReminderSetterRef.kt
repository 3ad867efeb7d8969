package unnamed

/** viewModel::setReminder as a three-argument function (in Kotlin: javac rejects this supertype pair). */
class ReminderSetterRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionRef(arity, receiver, owner, name, signature, flags, unused), Callback3 {
    override fun invoke(enabled: Any?, hour: Any?, minute: Any?): Any? = (boundReceiver as QuoteViewModel).setReminder(enabled as Boolean, hour as Int, minute as Int)
}
