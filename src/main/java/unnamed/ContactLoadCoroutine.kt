/*
 * ContactLoadCoroutine is one suspend-lambda state machine that holds three unrelated bodies, and
 * `kind`, fixed by the constructor used, picks which one runs. Kind 0 loads a contact through the
 * activity's ContactViewModel repository and binds a non-null result into the detail screen. Kind
 * 1 passes a loader's values and a request id to ads_mobile_sdk.ls0.a. Kind 2 applies a size and
 * two flag-driven settings to an r31 view. invoke clones the instance through create and then runs
 * invokeSuspend, which uses `label` to tell a first start from a resume after suspension, except
 * in kind 2, where `label` carries the width instead.
 */
package unnamed

import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope

import sk.talberel.videocall.ui.activities.ContactDetailActivity

class ContactLoadCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body for create, invoke and invokeSuspend: 0, 1 or 2, set once by the
     * constructor that was used.
     */
    val kind: Int
    /**
     * Holds the s24 loader for kind 1 and the r31 for kind 2; kind 0 stores the activity here just
     * before suspending so the resumed branch can read it back.
     */
    var target: Any? = null
    /**
     * Resume point for kinds 0 and 1 (0 is a fresh start, 1 is after the suspension, and any other
     * value is an error); kind 2 stores its width here and never branches on it.
     */
    var label: Int = 0
    /**
     * The contact or request id for kinds 0 and 1; kind 2 stores its height here.
     */
    val contactId: Int
    /**
     * The activity for kind 0, the request id string for kind 1, or the at1 config for kind 2.
     */
    val source: Any?

    constructor(activity: ContactDetailActivity, contactId: Int, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 0
        source = activity
        this.contactId = contactId
    }

    constructor(loader: ads_mobile_sdk.s24, contactId: Int, requestId: String, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 1
        target = loader
        this.contactId = contactId
        source = requestId
    }

    /**
     * Width goes into label and height into contactId, so create passes them back in that order:
     * width 320 and height 50 give label 320 and contactId 50 in the copy as well.
     */
    constructor(webView: ads_mobile_sdk.r31, width: Int, height: Int, config: ads_mobile_sdk.at1, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 2
        target = webView
        label = width
        contactId = height
        source = config
    }

    /**
     * `value` is ignored; the copy takes the same captured arguments and the new completion, and
     * the else branch serves kind 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val id = contactId
        val payload = source
        return when (kind) {
            0 -> ContactLoadCoroutine(payload as ContactDetailActivity, id, completion)
            1 -> ContactLoadCoroutine(target as ads_mobile_sdk.s24, id, payload as String, completion)
            else -> ContactLoadCoroutine(target as ads_mobile_sdk.r31, label, contactId, payload as ads_mobile_sdk.at1, completion)
        } as Continuation<Unit>
    }

    /**
     * `first` is only cast to CoroutineScope; kinds 0 and 1 return invokeSuspend's result, which
     * may be COROUTINE_SUSPENDED, while kind 2 discards it and returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> (create(first as CoroutineScope, second as Continuation<*>) as ContactLoadCoroutine).invokeSuspend(Result.success(unit))
            1 -> (create(first as CoroutineScope, second as Continuation<*>) as ContactLoadCoroutine).invokeSuspend(Result.success(unit))
            else -> {
                (create(first as CoroutineScope, second as Continuation<*>) as ContactLoadCoroutine).invokeSuspend(Result.success(unit))
                unit
            }
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed outcome throws here, as each branch's throwOnFailure would.
        val result: Any? = outcome.getOrThrow()
        // Identity comparisons against this sentinel decide whether a nested call suspended.
        val suspended: Any? = COROUTINE_SUSPENDED
        val unit = Unit
        val payload = source
        val id = contactId

        when (kind) {
            0 -> {
                val activity = payload as ContactDetailActivity
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val viewModel = activity.`contactViewModel$delegate`.value as ContactViewModel
                        // Stored before label moves to 1 so the resumed branch has the activity
                        // even though locals are lost across the suspension.
                        target = activity
                        label = 1
                        val repository = viewModel.contactRepository
                        // Runs getContact with this instance as continuation; if it suspends, the
                        // sentinel is returned and the CallInfo arrives later as `result` with
                        // label 1.
                        val loaded = (suspend { repository.getContact(id) }).startCoroutineUninterceptedOrReturn(this)
                        if (loaded === suspended) return suspended
                        val entity = loaded as CallInfo?
                        finishActivity(activity, entity, activity)
                    }
                    // Resume path: the suspended getContact delivered its value through `outcome`.
                    1 -> {
                        val owner = target as ContactDetailActivity
                        ResultUtils.throwOnFailure(result)
                        val entity = result as CallInfo?
                        finishActivity(activity, entity, owner)
                    }
                    else -> {
                        // Reached only for a label other than 0 or 1.
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val loader = target as ads_mobile_sdk.s24
                        val client = loader.a
                        val extras = loader.e.q
                        val requestId = payload as String
                        label = 1
                        // label is already 1 here, so re-entering this instance only rethrows a
                        // failure.
                        ads_mobile_sdk.ls0.a(client, id, extras, requestId)
                        if (unit === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                // Kind 2 has no suspension point, so it runs start to finish in one call.
                ResultUtils.throwOnFailure(result)
                val webView = target as ads_mobile_sdk.r31
                // The width and height come from the label and contactId fields.
                webView.a(ads_mobile_sdk.v14(2, label, id, 8))
                val settings = webView.settings
                val flags = (payload as ads_mobile_sdk.at1).a
                // The default used by both flag lookups below.
                val fallback = false
                val flagSource = ads_mobile_sdk.ir.a
                settings.setUseWideViewPort(flags.a("gads:use_wide_viewport:enabled", fallback, flagSource) as Boolean)
                val overviewSettings = webView.settings
                overviewSettings.setLoadWithOverviewMode(flags.a("gads:load_with_overview_mode:enabled", fallback, flagSource) as Boolean)
                return unit
            }
        }
    }

    /**
     * Does nothing when the repository returned null; both callers pass the same activity as
     * `activity` and `source`, so the contact stored first is what `activity.contact!!` reads
     * back.
     */
    private fun finishActivity(activity: ContactDetailActivity, loaded: Any?, source: ContactDetailActivity) {
        val entity = loaded as CallInfo?
        if (entity != null) {
            source.contact = entity
            // Lets the options menu be rebuilt now that a contact is set.
            activity.invalidateOptionsMenu()
            val current = activity.contact!!
            val requests = Glide.with(activity)
            val uri = current.photoUri()
            val request = requests.`as`(Drawable::class.java)
            val withSource = request.load(uri)
            (if ("android.resource" == uri.scheme) withSource.theme(activity.theme) else withSource).placeholder(2131230896).into(activity.binding.photoView)
            activity.binding.nameView.text = current.name
            val numberView = activity.binding.numberView
            numberView.text = current.phoneNumber
            // 0 and 8 are View.VISIBLE and View.GONE, so the badge shows only for registered
            // contacts.
            activity.binding.registeredBadge.visibility = if (current.isRegistered) 0 else 8
            activity.binding.nameView.setOnClickListener(ContactAction(current, activity, 0))
            activity.binding.infoButton.setOnClickListener(ContactAction(current, activity, 1))
            val historyAdapter = CallHistoryAdapter(DiffCallbacks.callEntry)
            val historyList = activity.binding.historyList
            historyList.adapter = historyAdapter
            historyList.layoutManager = LinearLayoutManager(activity)
            val callViewModel = activity.`callViewModel$delegate`.value as CallViewModel
            val callRepository = callViewModel.callRepository
            // Room's createLiveData with inTransaction false re-runs CallHistoryQuery for this
            // number each time the call_history table is invalidated.
            val historyData = callRepository.database.invalidationTracker.createLiveData(arrayOf("call_history"), false, CallHistoryQuery(current.phoneNumber, 1))
            val historyUpdate = CallbackDispatcher(5, historyAdapter, activity)
            // With the activity as lifecycle owner, updates reach the adapter only while it is
            // started and stop once it is destroyed.
            historyData.observe(activity, ObserverBridge(0, historyUpdate))
            activity.binding.callButton.setOnClickListener(ContactAction(activity, current, 2))
            activity.binding.backButton.setOnClickListener(ActivityAction(activity, 5))
            activity.binding.messageButton.setOnClickListener(ContactAction(activity, current, 3))
        }
    }
}
