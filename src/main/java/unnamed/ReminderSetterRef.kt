package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** viewModel::setReminder as a three-argument function (in Kotlin: javac rejects this supertype pair). */
class ReminderSetterRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    override fun invoke(enabled: Any?, hour: Any?, minute: Any?): Any? = (boundReceiver as QuoteViewModel).setReminder(enabled as Boolean, hour as Int, minute as Int)
}
