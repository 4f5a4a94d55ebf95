/*
 * Runs one audio or video call screen on the Agora RTC engine, driven by intent extras that pick
 * the call type and direction. onCreate subscribes to string events on RxBusNotification, reads
 * the extras, requests permissions and lays out the incoming or outgoing screen. On API 23 and up
 * the engine starts only from the permission result. Engine callbacks arrive off the main thread
 * and are posted back with runOnUiThread to attach remote video, accept the call or end it.
 * isCallAccepted makes acceptance run once, and ringers, notifications and the engine are released
 * both in endCall after a server reply and in onDestroy.
 */
package com.app.docnow.view.activity

import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.docnow.R
import com.app.docnow.models.CommonResponseModel
import com.app.docnow.notification.NotificationUtils
import com.app.docnow.rxbus.RxBusNotification
import com.app.docnow.utils.Constants
import com.app.docnow.utils.UiUtils
import com.app.docnow.viewmodel.CallViewModel

import de.hdodenhof.circleimageview.CircleImageView

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.reactivex.disposables.Disposable

class VideoCallActivity : AppCompatActivity(),  LifecycleOwner {

    var incomingConstraintSet: ConstraintSet? = null
    var acceptedConstraintSet: ConstraintSet? = null
    /**
     * Looping system ringtone for the callee of an incoming audio call; stopRingtone stops it but
     * keeps the object.
     */
    var ringTone: Ringtone? = null
    /**
     * Looping ring-back player on the voice-call stream for outgoing calls; stopEarpiceRingtone
     * releases it and sets it to null, so a later start builds a fresh player.
     */
    var mPlayer: MediaPlayer? = null
    private var callViewModel: CallViewModel? = null
    private var notificationEventListner: Disposable? = null
    /**
     * Compared case-sensitively against "audio" and "video". Any other value, including the
     * default kept when the extra is missing, matches no branch in setUi, askPermission,
     * setupVideoProfile's audio check or onCallAccepted.
     */
    private var callType = ""
    /**
     * Compared against "incoming" and "outgoing". It decides who joins the channel when the engine
     * starts and whether acceptCall informs the server.
     */
    private var incomingOutGoing = ""
    private var channelId = ""
    private var toId = ""
    private var fromId = ""
    private var doctorname = ""
    private var chatId = ""
    private var doctorImage = ""
    /**
     * Null until initAgoraEngine runs and again after teardown. The UI setters check it, while
     * joinChannel, setupVideoProfile and the click handlers use !! and need it set.
     */
    private var mRtcEngine: RtcEngine? = null
    /**
     * These three flags start false, meaning speaker off, microphone live and camera sending. A
     * toggle made before the engine exists only flips the flag, and initAgoraEngine then applies
     * all three.
     */
    private var isSpeakerOnAudio = false
    private var isMute = false
    private var isVideoMute = false
    private var isFrontCamera = false
    /**
     * Set by the first onCallAccepted, so later accepts from the bus, the buttons or onUserJoined
     * return at once.
     */
    private var isCallAccepted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops the display timing out while the call screen is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_call)
        // A provider keyed to this activity returns the same CallViewModel across configuration
        // changes.
        callViewModel =
            ViewModelProvider(this).get(CallViewModel::class.java)
        // The bus listener is registered before the extras are read; its handlers use channelId
        // and the ids that getIntentValues fills right after in this same call.
        initListener()
        getIntentValues()
    }


    private fun setUi() {

        val doctoreName = findViewById<TextView>(R.id.doctoreNameVideo)
        doctoreName.setText(doctorname)
        val doctorImageView = findViewById<CircleImageView>(R.id.doctorImageVideo)
        // The placeholder drawable is force-unwrapped with !!, so that resource must exist.
        UiUtils.loadImage(
            doctorImageView,
            doctorImage,
            ContextCompat.getDrawable(this, R.drawable.user_placeholder)!!
        )



        // Audio incoming shows the answer group and starts the system ringtone. Audio outgoing and
        // video outgoing show the caller group and start the ring-back tone. Video incoming shows
        // the answer group with no tone. Example: "video" with "incoming" runs only
        // setIncomingVideo.
        if (callType.equals("audio")){
            if (incomingOutGoing.equals("incoming")){
                setIncomingVoice()
                startRigtone()
            }else if (incomingOutGoing.equals("outgoing")){
                setOutgoingVoice()
            }
        }else if (callType.equals("video")){
            if (incomingOutGoing.equals("incoming")){
                setIncomingVideo()
            }else if (incomingOutGoing.equals("outgoing")){
                setOutgoingVideo()
            }

        }
    }

    /**
     * Hides the voice layout, shows the video layout with its common and outgoing groups, and
     * starts the ring-back tone.
     */
    private fun setOutgoingVideo(){

        val callLayout = findViewById<ConstraintLayout>(R.id.callLayout)
        callLayout.visibility = View.GONE

        val videoLayout = findViewById<ConstraintLayout>(R.id.videoLayout)
        videoLayout.visibility = View.VISIBLE


        val groupCommonVideo = findViewById<Group>(R.id.groupCommonVideo)
        groupCommonVideo.visibility = View.VISIBLE

        val groupIncomingVideo = findViewById<Group>(R.id.groupIncomingVideo)
        groupIncomingVideo.visibility = View.GONE

        val groupOutGoingVideo = findViewById<Group>(R.id.groupOutGoingVideo)
        groupOutGoingVideo.visibility = View.VISIBLE
        startEarpeiceRingtone()
    }

    /**
     * Voice layout for the caller: outgoing controls visible, answer controls gone, ring-back tone
     * started.
     */
    private fun setOutgoingVoice(){

        val callLayout = findViewById<ConstraintLayout>(R.id.callLayout)
        callLayout.visibility = View.VISIBLE

        val videoLayout = findViewById<ConstraintLayout>(R.id.videoLayout)
        videoLayout.visibility = View.GONE

        val groupOutGoing = findViewById<Group>(R.id.groupOutGoing)
        groupOutGoing.visibility = View.VISIBLE

        val groupInComing = findViewById<Group>(R.id.groupInComing)
        groupInComing.visibility = View.GONE
        startEarpeiceRingtone()

    }

    /**
     * Shows the video layout with the answer controls; unlike the other three setups it starts no
     * tone.
     */
    private fun setIncomingVideo(){
        val callLayout = findViewById<ConstraintLayout>(R.id.callLayout)
        callLayout.visibility = View.GONE

        val videoLayout = findViewById<ConstraintLayout>(R.id.videoLayout)
        videoLayout.visibility = View.VISIBLE

        val groupCommonVideo = findViewById<Group>(R.id.groupCommonVideo)
        groupCommonVideo.visibility = View.VISIBLE

        val groupIncomingVideo = findViewById<Group>(R.id.groupIncomingVideo)
        groupIncomingVideo.visibility = View.VISIBLE

        val groupOutGoingVideo = findViewById<Group>(R.id.groupOutGoingVideo)
        groupOutGoingVideo.visibility = View.GONE
    }

    /**
     * Voice layout for the callee with the answer group shown; setUi starts the system ringtone
     * right after this.
     */
    private fun setIncomingVoice(){
        val callLayout = findViewById<ConstraintLayout>(R.id.callLayout)
        callLayout.visibility = View.VISIBLE

        val videoLayout = findViewById<ConstraintLayout>(R.id.videoLayout)
        videoLayout.visibility = View.GONE

        val groupOutGoing = findViewById<Group>(R.id.groupOutGoing)
        groupOutGoing.visibility = View.GONE

        val groupInComing = findViewById<Group>(R.id.groupInComing)
        groupInComing.visibility = View.VISIBLE
    }

    /**
     * When there are no extras, each field keeps its default.
     */
    private fun getIntentValues() {

        val bundle = intent.extras
        if (bundle != null) {
            callType = bundle.getString("voiceVideo", "")
            incomingOutGoing = bundle.getString("incomingOutgoing", "")
            channelId = bundle.getString("channelid", "")
            toId = bundle.getString("toid", "")
            fromId = bundle.getString("fromid", "")
            doctorname = bundle.getString("docName", "")
            chatId = bundle.getString("id", "")
            doctorImage = bundle.getString("docImage", "")

        }

        // On API 22 and lower this starts the engine synchronously, before setUi has chosen the
        // layout; on API 23 and up the engine starts later from the permission callback.
        askPermission()
        setUi()

    }

    /**
     * On API 23 and up the request is asynchronous and onRequestPermissionsResult starts the
     * engine. Below that, permissions are granted at install, so the engine starts directly. A
     * call type other than "audio" or "video" requests nothing, so the engine does not start.
     */
    private fun askPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (callType.equals("audio")){
                requestPermissions(
                    Constants.Permission.AUDIO_CALL_PERMISSION_LIST,
                    Constants.Permission.AUDIO_CALL_PERMISSION
                )
            }else if (callType.equals("video")) {
                requestPermissions(
                    Constants.Permission.VIDEO_CALL_PERMISSION_LIST,
                    Constants.Permission.VIDEO_CALL_PERMISSION
                )
            }
        } else {
            initAgoraEngine()
        }
    }

    private fun initListener() {

        // Each string on the bus is handled on the main thread. Matching ignores case, so
        // "AcceptCall" accepts. The three end events all go through endCall's server request, and
        // unknown strings are ignored.
        notificationEventListner = (RxBusNotification.listen(String::class.java))
            .doOnError { }
            .subscribe { event -> runOnUiThread {
                if (event.equals("acceptcall",true)){
                    onCallAccepted()
                }else if (event.equals("rejectCall",true)){
                endCall()
                }else if (event.equals("endcall",true)){
                    endCall()
                }else if (event.equals("hangupcall",true)){
                    endCall()
                }
            }
            }


    }

    /**
     * The engine must exist before the profile, local preview and join steps, which all use
     * mRtcEngine!!. The caller joins at once and waits for the remote side, while the callee joins
     * only in onCallAccepted. The last three calls push the current speaker, mic and camera flags
     * to the engine and icons.
     */
    private fun initAgoraEngine() {
        initializeAgoraEngine()
        setupVideoProfile()
        setupLocalVideo()
        if (incomingOutGoing.equals("outgoing")){
            joinChannel(channelId)
        }
        setSpeakerUi()
        setMicUi()
        setVideoMuteUi()
    }


    /**
     * Uses the app id string resource and registers mRtcEventHandler for the engine callbacks. Any
     * exception from create is rethrown unchecked with its stack trace in the message, so startup
     * fails instead of going on with a null engine.
     */
    private fun initializeAgoraEngine() {
        try {
            mRtcEngine = RtcEngine.create(
                baseContext,
                getString(R.string.agora_app_id),
                mRtcEventHandler
            )
        } catch (e: Exception) {
            throw RuntimeException(
                "NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e)
            )
        }

    }

    /**
     * Audio calls disable the video module, but the encoder settings below are applied either way.
     * Video sends 640x360 at 15 frames per second, locked to portrait.
     */
    private fun setupVideoProfile() {
        if (callType.equals("audio")){
            mRtcEngine!!.disableVideo()
        }else{
            mRtcEngine!!.enableVideo()
        }

        mRtcEngine!!.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
    }

    private fun setupLocalVideo() {
        val surface = RtcEngine.CreateRendererView(baseContext)
        // The overlay flag puts the local preview's surface above the remote SurfaceView in the
        // same window.
        surface.setZOrderMediaOverlay(true)
        findViewById<FrameLayout>(R.id.local_video_view_container).addView(surface)
        // Uid 0 binds the canvas to the local user; hidden render mode scales the video to fill
        // the view and crops the overflow.
        mRtcEngine!!.setupLocalVideo(
            VideoCanvas(
                surface,
                VideoCanvas.RENDER_MODE_HIDDEN,
                0
            )
        )
    }

    private fun joinChannel(channelId:String) {
        // A null token and uid 0 let the engine assign this user's id.
        mRtcEngine!!.joinChannel(
            null,
            channelId,
            "Extra Optional Data",
            0
        )
    }


    /**
     * Called for the first decoded remote frame. Only one remote view is kept: if the container
     * already has a child, later users are not shown. The uid stored in the tag lets
     * onRemoteUserVideoMuted match the view to its user.
     */
    fun setupRemoteVideo(uid: Int) {
        val container =
            findViewById<FrameLayout>(R.id.remote_video_view_container)
        if (container.childCount >= 1) {
            return
        }
        val surface = RtcEngine.CreateRendererView(baseContext)
        findViewById<FrameLayout>(R.id.remote_video_view_container).addView(surface)
        mRtcEngine!!.setupRemoteVideo(
            VideoCanvas(
                surface,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid
            )
        )
        surface.tag = uid // for mark purpose
    }

    /**
     * Any remote user going offline clears the remote view and starts endCall, which finishes the
     * screen only after the server confirms.
     */
    fun onRemoteUserLeft() {
        val container = findViewById<FrameLayout>(R.id.remote_video_view_container)

        container.removeAllViews()
        endCall()
    }

    fun onRemoteUserVideoMuted(uid: Int, muted: Boolean) {
        val container =
            findViewById<FrameLayout>(R.id.remote_video_view_container)
        // Only the first child is checked, and only if it is a SurfaceView. Example: with tag 42,
        // onUserMuteVideo(42, true) hides the view, while (7, true) leaves it as it is.
        val surfaceView = container.getChildAt(0) as? SurfaceView ?: return
        val tag = surfaceView.tag
        if (tag != null && tag as Int == uid) {
            surfaceView.visibility = if (muted) View.GONE else View.VISIBLE
        }
    }

    /**
     * These callbacks run on the engine's thread, so each posts its work to the UI thread before
     * touching views or call state.
     */
    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {


        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            runOnUiThread { setupRemoteVideo(uid) }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            // A remote user joining counts as acceptance: both tones stop and onCallAccepted runs,
            // still guarded by isCallAccepted.
            super.onUserJoined(uid, elapsed)
            runOnUiThread {
                stopRingtone()
                stopEarpiceRingtone()
                onCallAccepted()
            }

        }

        override fun onUserOffline(uid: Int, reason: Int) {
            // Every offline reason is treated as the end of the call.
            runOnUiThread { onRemoteUserLeft() }
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            runOnUiThread { onRemoteUserVideoMuted(uid, muted) }
        }
    }

    /**
     * Request code 207 is the audio list and 206 is the video list. A denial asks again with the
     * same list (only while the system still allows asking), so the engine starts only
     * once everything checked is granted. For 207, an empty result does nothing. For 206, an empty
     * result also starts the engine, and only the first two results are checked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.Permission.AUDIO_CALL_PERMISSION) {
            if (grantResults.isEmpty()) {
                return
            }
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    ActivityCompat.requestPermissions(
                        this,
                        Constants.Permission.AUDIO_CALL_PERMISSION_LIST,
                        Constants.Permission.AUDIO_CALL_PERMISSION
                    )
                }
            } else {
                initAgoraEngine()
            }
        } else if (requestCode == Constants.Permission.VIDEO_CALL_PERMISSION) {
            if (grantResults.size == 0) {
                initAgoraEngine()
            } else if (grantResults.size == 1) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        ActivityCompat.requestPermissions(
                            this,
                            Constants.Permission.VIDEO_CALL_PERMISSION_LIST,
                            Constants.Permission.VIDEO_CALL_PERMISSION
                        )
                    }
                } else {
                    initAgoraEngine()
                }
            } else if (grantResults.size == 2) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    initAgoraEngine()
                } else if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                    ActivityCompat.requestPermissions(
                        this,
                        Constants.Permission.VIDEO_CALL_PERMISSION_LIST,
                        Constants.Permission.VIDEO_CALL_PERMISSION
                    )
                }
            }
        }
    }

    /**
     * The button's selected state shows and decides the mute. While muted, the local stream stops,
     * and the preview is hidden and taken off the overlay layer. The local container must hold a
     * SurfaceView at index 0.
     */
    fun onVideoMuteClicked2(view: View) {
        val iv = view as ImageView
        if (iv.isSelected) {
            iv.isSelected = false
            iv.clearColorFilter()
        } else {
            iv.isSelected = true
            iv.setColorFilter(
                resources.getColor(R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY
            )
        }

        mRtcEngine!!.muteLocalVideoStream(iv.isSelected)

        val container = findViewById<FrameLayout>(R.id.local_video_view_container)
        val surfaceView = container.getChildAt(0) as SurfaceView
        surfaceView.setZOrderMediaOverlay(!iv.isSelected)
        surfaceView.visibility = if (iv.isSelected) View.GONE else View.VISIBLE
    }

    /**
     * The mute follows this button's selected state, not the isMute flag that setMicUi uses.
     */
    fun onAudioMuteClicked(view: View) {
        val iv = view as ImageView
        if (iv.isSelected) {
            iv.isSelected = false
            iv.clearColorFilter()
        } else {
            iv.isSelected = true
            iv.setColorFilter(
                ContextCompat.getColor(this, R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY
            )
        }
        mRtcEngine!!.muteLocalAudioStream(iv.isSelected)
    }

    fun onSwitchCameraClicked2(view: View) {
        mRtcEngine!!.switchCamera()
    }

    /**
     * Finishes without the server end-call request; onDestroy then stops the tones, clears
     * notifications and releases the engine.
     */
    fun onEndCallClicked(view: View) {
        finish()
    }

    /**
     * Returns true when the permission is already granted. Otherwise it starts a request with the
     * given code and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) !==
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
            return false
        }
        return true
    }


    fun onEndVoiceCall(view: View) {
        endCall()
    }

    fun onVoiceCallAccepted(view: View) {
        onCallAccepted()

    }

    fun onVideoCallAccepted(view: View) {
    onCallAccepted()
    }

    fun onEndVideoCall(view: View) {
        endCall()
    }

    /**
     * For an incoming call this joins the channel and notifies the server. For an outgoing call it
     * is reached from onUserJoined or the bus. Audio calls swap the answer group for the in-call
     * group and show the connected text; video calls hide the common and answer groups and show
     * the in-call controls and the local preview.
     */
    fun onCallAccepted() {
        if (isCallAccepted) return
        isCallAccepted = true
        joinChannel(channelId)
        if (incomingOutGoing.equals("incoming")){
            acceptCall()   //give call api of accept
        }
        if (callType.equals("audio")){
            val groupInComing = findViewById<Group>(R.id.groupInComing)
            groupInComing.visibility = View.GONE

            val groupOutGoing = findViewById<Group>(R.id.groupOutGoing)
            groupOutGoing.visibility = View.VISIBLE

            val status = findViewById<TextView>(R.id.status)
            status.text = resources.getString(R.string.connected)
        }else if (callType.equals("video")){
            val groupCommonVideo = findViewById<Group>(R.id.groupCommonVideo)
            groupCommonVideo.visibility = View.GONE

            val groupIncomingVideo = findViewById<Group>(R.id.groupIncomingVideo)
            groupIncomingVideo.visibility = View.GONE

            val groupOutGoingVideo = findViewById<Group>(R.id.groupOutGoingVideo)
            groupOutGoingVideo.visibility = View.VISIBLE

            val localVideo = findViewById<FrameLayout>(R.id.local_video_view_container)
            localVideo.visibility = View.VISIBLE
        }

    }

    /**
     * The teardown runs only after the server answers with error "false". On "true" the message is
     * shown and the call stays up. Any other value does nothing. Ringers, notifications and the
     * engine are released here, and again in onDestroy.
     */
    fun endCall() {
        //call api on local end call
        callViewModel?.endCall(channelId, fromId, chatId)?.observe(this, Observer<CommonResponseModel> {
            // The observer is bound to this activity's lifecycle. A null error matches neither
            // branch, so nothing happens.
            if(it.error.equals("true")){
                val root = findViewById<ConstraintLayout>(R.id.rootLayout)
                UiUtils.showSnack(root,it.message)
            } else if(it.error.equals("false")){
                stopRingtone()
                stopEarpiceRingtone()
                NotificationUtils(this).removeCallNotifications()
                // Leaves before destroying, then nulls the field so the check in onDestroy skips a
                // second release.
                mRtcEngine?.leaveChannel()
                RtcEngine.destroy()
                mRtcEngine = null
                finish()
            }
        })
    }

    private fun acceptCall(){
        // Posts an ongoing-call notification with the doctor's name, then tells the server; the
        // server's reply is not observed here.
        NotificationUtils(this).notificationEndCall(doctorname)
        callViewModel?.acceptCall(channelId, fromId, chatId)
    }
    /**
     * Disposing stops bus events reaching this finished screen. The ringers, call notifications
     * and engine are released even when the call did not end through endCall.
     */
    override fun onDestroy() {
        super.onDestroy()
        // stop listening to call events once this screen is gone
        notificationEventListner?.dispose()
        stopRingtone()
        stopEarpiceRingtone()
        NotificationUtils(this).removeCallNotifications()
        // This block is skipped when endCall has already released the engine.
        if (mRtcEngine != null) {
            mRtcEngine?.leaveChannel()
            RtcEngine.destroy()
            mRtcEngine = null
        }
    }


    private fun startRigtone(){
        // Uses the device's default ringtone, looped until stopRingtone.
        val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ringTone = RingtoneManager.getRingtone(applicationContext, notification)
        ringTone?.isLooping = true
        ringTone?.play()
    }

     fun stopRingtone(){
        // Stops only a ringtone that is playing; nothing happens when none was started.
        if (ringTone != null && ringTone!!.isPlaying){
            ringTone!!.stop()
        }
    }

    private fun startEarpeiceRingtone(){
        mPlayer = MediaPlayer()
        // Points at the raw resource named ringsound in this package. STREAM_VOICE_CALL plays the
        // tone like call audio rather than on the ringer stream, and prepare runs synchronously on
        // this local resource.
        val notification = Uri.parse("android.resource://" + packageName + "/raw/ringsound")
        mPlayer?.setDataSource(this, notification)
        mPlayer?.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
        mPlayer?.isLooping = true
        mPlayer?.prepare()
        mPlayer?.start()
    }

    /**
     * A playing player is stopped, and any existing player is released.
     */
    fun stopEarpiceRingtone(){
        if (mPlayer != null && mPlayer!!.isPlaying){
            mPlayer!!.stop()
        }
        mPlayer?.release()
        mPlayer = null


    }


    /**
     * These four handlers serve the in-call buttons and keep their state in the flags, so the
     * icons and engine stay in step.
     */
    fun onSpeakerChangeClicked(view: View){
        changeSpeakerAudio()
    }
    fun onMicChangeClicked(view: View){
        changeMicSettings()
    }
    fun onVideoMuteClicked(view: View){
        changeVideo()
    }
    fun onSwitchCameraClicked(view: View){
        setCameraFacing()
    }

    /**
     * Nothing changes, not even the icon, until the engine exists; the flag is kept, and
     * initAgoraEngine calls this again.
     */
    private fun setSpeakerUi() {
        if (mRtcEngine != null) {
            mRtcEngine?.setEnableSpeakerphone(isSpeakerOnAudio)
            if (isSpeakerOnAudio) {
                findViewById<ImageView>(R.id.speaker).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.speaker_on
                    )
                )

            } else {
                findViewById<ImageView>(R.id.speaker).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.speaker_off
                    )
                )
            }
        }
    }

    /**
     * Flips, then applies: false becomes true, audio goes to the loudspeaker and the icon shows
     * speaker_on.
     */
    private fun changeSpeakerAudio(){
        isSpeakerOnAudio = !isSpeakerOnAudio
        setSpeakerUi()
    }

    /**
     * Example: with isMute true, local audio is muted and both the voice button (mic) and the
     * video button (micVideo) show btn_mute, so either layout shows the same state.
     */
    private fun setMicUi() {
        if (mRtcEngine != null) {
            mRtcEngine?.muteLocalAudioStream(isMute)
            if (isMute) {
                findViewById<ImageView>(R.id.mic).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.btn_mute
                    )
                )
                findViewById<ImageView>(R.id.micVideo).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.btn_mute
                    )
                )
            } else {
                findViewById<ImageView>(R.id.mic).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.btn_unmute
                    )
                )
                findViewById<ImageView>(R.id.micVideo).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.btn_unmute
                    )
                )
            }
        }
    }

    /**
     * Flips, then applies; for these buttons the flag is the only record of the mute state.
     */
    private fun changeMicSettings(){
        isMute = !isMute
        setMicUi()
    }

    private fun setCameraFacing() {
        // Switches between the front and back cameras only when the engine exists.
        if (this.mRtcEngine != null) {
            this.mRtcEngine!!.switchCamera()
        }
    }

    /**
     * Stops or resumes sending the local camera stream and swaps the camera icon; the local
     * preview view itself is left as it is.
     */
    private fun setVideoMuteUi() {
        if (this.mRtcEngine != null) {
            this.mRtcEngine!!.muteLocalVideoStream(isVideoMute)
            if (isVideoMute) {
                findViewById<ImageView>(R.id.camera).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.video_off
                    )
                )
            } else {
                findViewById<ImageView>(R.id.camera).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.video_on
                    )
                )
            }
        }
    }

    /**
     * Flips, then applies: true stops sending video and shows video_off.
     */
    private fun changeVideo(){
        isVideoMute = !isVideoMute
        setVideoMuteUi()
    }

    override fun onBackPressed() {
        // back is ignored during a call
    }
}
