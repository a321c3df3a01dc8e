/*
 * Hosts the main screen: a two-page pager, a navigation drawer, the options menu with search, and
 * the starting point for calls, subscriptions and file transfers through Firebase Storage.
 * onCreate either shows an interstitial or runs a device check on the saved user ids and then
 * setupApp. setupApp schedules first-run alarms, builds the drawer and pager, and handles consent,
 * ads and back presses. It then acts on intent extras: one starts a download, the other starts an
 * upload that may be RSA-encrypted. contactName is set in setupApp and read in
 * onCreateOptionsMenu. progressDialog is shared by the transfer paths.
 */
package sk.talberel.videocall.activities

import adapters.MainPagerAdapter

import ads.AdController

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.widget.SearchView

import app.App

import auth.AuthUtils

import callbacks.BackPressedHandler

import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.recommended.videocall.R

import core.AppHelper

import databinding.ActivityMainBinding

import fragments.ContactsFragment
import fragments.MainFragment

import g.c_2

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import java.util.Locale
import java.util.Timer

import navigation.MainDrawerListener

import org.json.JSONArray
import org.json.JSONException

import prefs.Preferences

import screens.BaseActivity
import screens.ButtonClickListener
import screens.ConsentListener
import screens.DrawerItemClickListener
import screens.FileDownloadListener
import screens.FileMessageListener
import screens.InterstitialListener
import screens.MainCallback
import screens.ResultCallback
import screens.SearchQueryListener
import screens.UploadListener
import screens.UsersCheckListener

import search.SearchViewBuilder

import sk.talberel.videocall.models.FileMessage
import sk.talberel.videocall.models.LocalNotification
import sk.talberel.videocall.models.drawer.DrawerBuilder
import sk.talberel.videocall.services.LocalPushService

import tasks.UploadCompleteListener

import upload.DownloadUrlContinuation

import utils.DownloadFailureListener
import utils.DownloadSuccessListener
import utils.FirebaseHelper
import utils.ProgressListener
import utils.UserDevicesListener

class MainActivity : BaseActivity() {
    /**
     * Inflated on first access; onCreate passes its root to setContentView, so every later use of
     * binding refers to the views on screen.
     */
    val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    val preferences = Preferences.getInstance()

    var pageFragment: ContactsFragment? = null
    /**
     * Set from the intent in setupApp and used once in onCreateOptionsMenu, which clears it after
     * putting it into the search field.
     */
    var contactName: String = ""
    var pendingPage: Int = -1
    var downloadPage: AdController? = null
    var fileMessage: FileMessage? = null
    var drawer: DrawerBuilder? = null
    var pagerAdapter: MainPagerAdapter? = null
    var optionsMenu: Menu? = null
    /**
     * Bound to the main looper; onPause drops everything queued on it.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    var searchView: SearchView? = null

    val backPressCallback = MainCallback(this, 0)

    var lastResultCount: Int? = null

    /**
     * openSubscription hands its intent to this launcher; permissionLauncher is built the same way
     * with a different ResultCallback index.
     */
    val subscriptionLauncher = o(ResultCallback(0, this), c_2())

    val permissionLauncher = o(ResultCallback(1, this), c_2())

    /**
     * Holds the dialog from the most recent showProgressDialog call, replacing any earlier
     * reference.
     */
    var progressDialog: ProgressDialog? = null

    var externalAppsAnimation: Animation? = null

    var subscribeAnimation: Animation? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * The message is "uploading" when fileUpload is true and "downloading" otherwise. The dialog
     * cannot be cancelled, so it stays up until code dismisses it.
     */
    fun showProgressDialog(titleResId: Int, fileUpload: Boolean) {
        val dialog = ProgressDialog(this).apply {
            setTitle(titleResId)
            setMessage(getString(if (fileUpload) R.string.uploading else R.string.downloading))
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setCancelable(false)
            show()
        }
        progressDialog = dialog
    }

    /**
     * Cancelled by hideActionButtons before the action buttons are hidden.
     */
    var timer: Timer? = null

    /**
     * Takes the first MainFragment from the fragment list returned by the chained call and does
     * nothing if there is none. GONE removes the ad container from layout, not just from view.
     */
    fun setAdViewVisible(visible: Boolean) {
        val topFragment = w.i().c.f().firstOrNull { fragment -> fragment is MainFragment } as? MainFragment
        if (topFragment is MainFragment) {
            if (visible) {
                topFragment.binding.adViewContainer.visibility = View.VISIBLE
            } else {
                topFragment.binding.adViewContainer.visibility = View.GONE
            }
        }
    }

    val drawerItemListener = DrawerItemClickListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Check if we need to show interstitial ad
        val showInterstitialAd = intent.getBooleanExtra("show_interstitial_ad", false)
        intent.removeExtra("show_interstitial_ad")

        // When the interstitial branch is taken, setupApp is not called here.
        if (showInterstitialAd && App.instance.isShowingAdsEnabled()) {
            App.instance.showInterstitial(this, InterstitialListener(this, 3))
        } else {
            val usersNotifications = AppHelper.getUserIds()
            val usersCheckListener = UsersCheckListener(this, 0)

            // The check runs only when AppHelper allows it and no FirebaseHelper checks are
            // counted as running. Every UserDevicesListener gets the same array, the total id
            // count and the shared UsersCheckListener, so their results collect in one place.
            if (AppHelper.canCheckUsers() && FirebaseHelper.runningChecks <= 0) {
                val arr = JSONArray()
                val usersRef = i9.g_2.b().c("users")
                val size = usersNotifications.size
                for (userId in usersNotifications) {
                    usersRef.l().g(userId).k().f(UserDevicesListener(arr, userId, size, usersCheckListener))
                }
            }

            setupApp()
        }

        // The empty-string concatenation lets a null uid be logged as "null".
        Log.d("FirebaseAuthUtils", "" + AuthUtils.getUid())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        optionsMenu = menu

        val searchItem = menu.findItem(R.id.action_search)
        // Starts hidden; onPrepareOptionsMenu decides later whether the search item is shown.
        searchItem.isVisible = false

        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        val searchManagerHandle = SearchViewBuilder(searchManager, menu, this)
        val searchView = searchManagerHandle.build()
        searchView.setOnQueryTextListener(SearchQueryListener(this, searchView))
        this.searchView = searchView

        // A pending contact name expands the search view and submits it as a query. The name is
        // then cleared so a rebuilt menu does not repeat the search.
        if (!contactName.isNullOrEmpty()) {
            searchView.run {
                isIconified = false
                setQuery(contactName, true)
                contactName = ""
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The search item is consumed without further action here. The home item opens the
            // drawer from the start edge.
            R.id.action_search -> {
                true
            }
            android.R.id.home -> {
                binding.drawerLayout.openDrawer(android.view.Gravity.START)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes all queued callbacks and messages, so none of them run while the
        // activity is paused.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Search is shown only on pages after index 0; setupApp puts ContactsFragment at index 1.
        menu?.findItem(R.id.action_search)?.isVisible = binding.viewPager.currentItem > 0
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The preference key is the call type itself. If the flag for callType is true,
     * NewVideoCallActivity opens; if it is false or unset, GuideActivity opens. Either activity
     * gets the type as "call_type".
     */
    fun startCallActivity(callType: String) {
        val activityClass = if (preferences.getBoolean(callType)) {
            NewVideoCallActivity::class.java
        } else {
            GuideActivity::class.java
        }

        val intent = Intent(this, activityClass)
        intent.putExtra("call_type", callType)
        startActivity(intent)
    }

    fun openSubscription() {
        val subscriptionIntent = Intent(this, SubscriptionActivity::class.java)
        subscriptionLauncher.a(subscriptionIntent)
    }

    /**
     * Progress, success and failure are all reported through one FileDownloadListener.
     */
    fun downloadFile(fileMessage: FileMessage, originalUri: Uri?) {
        val downloadListener = FileDownloadListener(this)
        val app = App.instance

        val storage = FirebaseStorage.getInstance()
        // Create a storage reference from the download url
        val path: String = try {
            URLDecoder.decode(fileMessage.downloadUrl, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            return
        }

        val reference = storage.f(path)
        // A file with an encryptedKey is saved with ".txt"; otherwise the message's own extension
        // is used.
        val ext = if(!TextUtils.isEmpty(fileMessage.encryptedKey)) {
            ".txt"
        } else {
            fileMessage.fileExt
        }
        // The local name is fixed, so each download replaces the previous file with the same
        // extension. For example, an unencrypted ".pdf" message is written to filesDir/file.pdf.
        val file = File(app.filesDir, "file" + ext)

        val downloadTask = FileDownloadTask(reference, Uri.fromFile(file))
        if (downloadTask.j(2)) {
            downloadTask.l()
        }

        // ProgressListener gets mode 1 here; the upload path in setupApp uses mode 0 with the same
        // listener class.
        downloadTask.f.a(null, null, ProgressListener(downloadListener, 1))
        downloadTask.b.a(null, null, DownloadSuccessListener(fileMessage, file, originalUri, downloadListener, app))
        downloadTask.c.a(null, null, DownloadFailureListener(downloadListener, app))
    }

    fun hideActionButtons() {
        timer?.cancel()

        val b = binding

        // Running animations are cleared before the buttons are set to GONE.
        b.externalAppsBtn.clearAnimation()
        b.subscribeBtn.clearAnimation()
        b.externalAppsBtn.visibility = View.GONE
        b.subscribeBtn.visibility = View.GONE
    }

    fun setupApp() {
        // The key defaults to true, so a missing value counts as first start. It is set to false
        // at the end of this block, so the block runs once for as long as the preferences are
        // kept.
        if((preferences.sharedPreferences as SharedPreferences).getBoolean("first_app_start", true)) {
            //start local push notification
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(this, LocalPushService::class.java).apply {
                this.putExtra("type", "unlock_video_call")
            }
            // Each alarm uses its own request code (1001, 1002, 1005, 1006) so the PendingIntents
            // do not match and replace one another. FLAG_UPDATE_CURRENT refreshes the extras of an
            // existing match, and FLAG_IMMUTABLE marks the intent as unchangeable by the receiver.
            val pendingIntent = PendingIntent.getBroadcast(this, 1001, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // One-shot alarm one minute (60000 ms) from now.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000L, pendingIntent)

            val alarmManager2 = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent2 = Intent(this, LocalPushService::class.java).apply {
                this.putExtra("type", "unlock_video_call")
            }
            val pendingIntent2 = PendingIntent.getBroadcast(this, 1002, intent2,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // First fires one calendar day from now and then repeats every INTERVAL_DAY.
            val calendar2 = Calendar.getInstance()
            calendar2.add(Calendar.DAY_OF_MONTH, 1)
            alarmManager2.setRepeating(AlarmManager.RTC_WAKEUP, calendar2.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent2)

            val intent5 = Intent(this, LocalPushService::class.java).apply {
                this.putExtra("type", "file_transfer")
            }
            val pendingIntent5 = PendingIntent.getBroadcast(this, 1005, intent5,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // One-shot alarm one day from now.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent5)

            val intent6 = Intent(this, LocalPushService::class.java).apply {
                this.putExtra("type", "share_screen")
            }
            val pendingIntent6 = PendingIntent.getBroadcast(this, 1006, intent6,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // One-shot alarm two days from now.
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + AlarmManager.INTERVAL_DAY * 2, pendingIntent6)

            try {
                // Each stored entry is parsed into a LocalNotification and passed to
                // LocalPushService.b and then c. A JSONException ends the loop without a message,
                // and entries handled before the bad one stay handled.
                val localPushArr = Preferences.getInstance().getJSONArray("local_notifications")
                for (i in 0 until localPushArr.length()) {
                    val notification = LocalNotification()
                    notification.parseJSON(localPushArr.getJSONObject(i))
                    LocalPushService.b(this, notification)
                    LocalPushService.c(this, notification)
                }
            } catch (ignore: JSONException) {

            }

            preferences.put("first_app_start", false)
        }

        // The flag is written before scheduling, so this block runs only once. The first games
        // alarm fires one hour (3600000 ms) from now with type "type_choose", and a repeating
        // alarm is then set.
        if(!Preferences.getInstance().getBoolean("gamezop_alarm_set")) {
            Preferences.getInstance().put("gamezop_alarm_set", true)
            Preferences.getInstance().put("games_notifications", true)

            //start alarm for games notifications
            AuthUtils.startAlarmGamesNotifications(this,
                    System.currentTimeMillis() + 3600000, "type_choose")

            AuthUtils.setRepeatingGamesNoification(this)
        }

        // setup toolbar icon
        s()?.run {
            X(R.drawable.ic_menu)
            W()
        }

        // setup drawer here
        binding.drawerLayout.addDrawerListener(MainDrawerListener(this))

        // The drawer uses the drawerItemListener field, which is created with this activity.
        drawer = DrawerBuilder(this)
               .withDrawerItemClickListener(drawerItemListener)
               .build()

        // Page order matters: index 0 is MainFragment and index 1 is ContactsFragment. The
        // setCurrentItem(1) call below and onPrepareOptionsMenu depend on it.
        pagerAdapter = MainPagerAdapter(this, listOf(MainFragment(), ContactsFragment()))

        binding.viewPager.run {
            adapter = pagerAdapter
            registerOnPageChangeCallback(PageChangeCallback(this@MainActivity, 2))
        }

        binding.actionButtonLive.setOnClickListener(ButtonClickListener(0, this))

        binding.actionButtonMultiuser.setOnClickListener(ButtonClickListener(1, this))

        // A non-empty contact_name opens the contacts page, just as show_contact_list does. The
        // name stays in contactName until onCreateOptionsMenu uses it.
        contactName = intent.getStringExtra("contact_name") ?: ""

        if (intent.getBooleanExtra("show_contact_list", false)
                || contactName.length > 0) {
            binding.viewPager.setCurrentItem(1)
        }

        FirebaseHelper.initialize()

        val consentManager = App.instance.consentManager
        // Only status 2 starts a consent request, and then downloadPage is not created here. Any
        // other status creates the AdController right away.
        if (consentManager.status == 2) {
            consentManager.requestConsent(this, ConsentListener(0, consentManager, this))
        } else {
            downloadPage = AdController(this, backPressCallback)
        }

        val dispatcher = this.onBackPressedDispatcher
        AppHelper.addBackPressedCallback(dispatcher, this, BackPressedHandler(this, 4), 2)

        // Check if a received file or a file to upload was passed in the intent
        val fileId = intent.getStringExtra("fileId")
        val resultUri = intent.getStringExtra("output_file")

        if(!TextUtils.isEmpty(fileId)) {
            intent.removeExtra("fileId")
            showProgressDialog(R.string.new_file, false)

            // The progress dialog is shown in download mode. The record at videoMessages/<fileId>
            // is read and handed to FileMessageListener.
            i9.g_2.b().c("videoMessages/$fileId").f(FileMessageListener(this, 1))
        } else if(!TextUtils.isEmpty(resultUri)) {
            intent.removeExtra("output_file")

            val phoneNumber = intent.getStringExtra("phoneNumber")
            val publicKeyEncoded = intent.getStringExtra("publicKey")
            val publicKey: PublicKey?

            if (!TextUtils.isEmpty(publicKeyEncoded)) {
                val publicKeyBytes = Base64.decode(publicKeyEncoded, Base64.DEFAULT)
                val keySpec = X509EncodedKeySpec(publicKeyBytes)
                val keyFactory: KeyFactory

                publicKey = try {
                    keyFactory = KeyFactory.getInstance("RSA")
                    keyFactory.generatePublic(keySpec)
                } catch (ignore: NoSuchAlgorithmException) {
                    null
                } catch (ignore: InvalidKeySpecException) {
                    null
                }
            } else {
                publicKey = null
            }

            val videoFile = intent.getBooleanExtra("is_video_message", false)
            showProgressDialog(if (videoFile) R.string.new_video_message else R.string.new_file, true)

            val notifyCallback = UploadListener(this, videoFile)
            // Whether to encrypt depends only on the key string being present, not on whether it
            // parsed.
            val encryptFile = !TextUtils.isEmpty(publicKeyEncoded)

            // The signed-in uid becomes the storage folder for the upload. Without one, the error
            // is reported and nothing is uploaded.
            val streamPath: String? = AuthUtils.getUid()

            if (streamPath == null) {
                notifyCallback.onError("An unexpected error has occurred.")
            } else {
                val fileMessage = FileMessage()
                fileMessage.setVideoMessage(videoFile)

                // Videos always use ".mp4". Other files take the text from the last dot of the
                // display name, so "report.final.pdf" gives ".pdf"; a name with no dot leaves
                // fileExt unchanged.
                if(videoFile) {
                    fileMessage.fileExt = ".mp4"
                } else {
                    val uri = Uri.parse(resultUri)
                    val cursor = contentResolver.query(uri, null, null, null, null)

                    if(cursor != null && cursor.moveToFirst()) {
                        val displayNameIndex = cursor.getColumnIndex("_display_name")
                        if(displayNameIndex >= 0) {
                            val displayName = cursor.getString(displayNameIndex)

                            val dotIndex = displayName.lastIndexOf(".")
                            if (dotIndex >= 0) {
                                fileMessage.fileExt = displayName.substring(dotIndex)
                            }
                        }

                    }
                    // Closed whether or not a row was read.
                    cursor?.close()
                }

                if (encryptFile) {
                    try {
                        if (publicKey != null) fileMessage.encryptFile(this@MainActivity, publicKey, resultUri)
                    } catch (e: IOException) {
                    }
                } else {
                    // Without encryption, the file is built from the path part of the given URI.
                    val tmpFile = File(Uri.parse(resultUri).path)
                    fileMessage.file = tmpFile
                }

                if (fileMessage.file == null) {
                    notifyCallback.onError("An unexpected error has occurred while uploading file.")
                } else {
                    val storage = FirebaseStorage.getInstance()

                    // Resolve the upload folder of the user in the default bucket
                    b7.a_2.m(!TextUtils.isEmpty(streamPath), "location must not be null or empty")
                    // These checks throw instead of reporting through notifyCallback: an empty
                    // folder name, a folder given as a full gs, http or https URL, or a storage
                    // instance with no bucket name.
                    val location = streamPath.lowercase(Locale.getDefault())
                    if (location.startsWith("gs://") || location.startsWith("https://") || location.startsWith("http://")) {
                        throw IllegalArgumentException("location should not be a full URL.")
                    }
                    val bucketName = storage.d
                    if (TextUtils.isEmpty(bucketName)) {
                        throw IllegalStateException("FirebaseApp was not initialized with a bucket name.")
                    }
                    val folderReference = storage.e(Uri.Builder().scheme("gs").authority(bucketName).path("/")
                            .build()).a(streamPath)

                    val ext = if (encryptFile) ".txt" else fileMessage.fileExt
                    // The object name combines "file_", System.nanoTime() and the extension, for
                    // example file_123456789.txt when encrypted, so repeated uploads get different
                    // names.
                    val fileReference = folderReference.a("file_" + System.nanoTime() + ext)
                    val fileUri = fileMessage.getFileUri(this)
                    b7.a_2.m(fileUri != null, "uri cannot be null")

                    val uploadTask = UploadTask(fileReference, fileUri)
                    if (uploadTask.j(2)) {
                        uploadTask.n()
                    }

                    uploadTask.f.a(null, null, ProgressListener(notifyCallback, 0))
                    // After the upload, the task goes through DownloadUrlContinuation for the same
                    // reference. Completion reaches UploadCompleteListener with the message, the
                    // phoneNumber extra and notifyCallback.
                    uploadTask.a(null, DownloadUrlContinuation(fileReference))
                            .addOnCompleteListener(UploadCompleteListener(fileMessage, phoneNumber, notifyCallback, 4))
                }
            }
        }
    }
}
