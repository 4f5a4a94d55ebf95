/*
 * Opens the back camera as a one-shot barcode scanner and returns the first decoded text to the
 * caller as an activity result under "scannedData". The CodeScanner built in onCreate is started
 * in onResume and released in onPause, so the camera is held only while the screen is in the
 * foreground.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.docnow.R
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode

class ScannerActivity : AppCompatActivity() {
    private lateinit var codeScanner: CodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner)

        val scannerView = findViewById<CodeScannerView>(R.id.scannerView)
        codeScanner = CodeScanner(this, scannerView)

        // Configure camera selection
        codeScanner.camera = CodeScanner.CAMERA_BACK

        // Configure formats
        codeScanner.formats = CodeScanner.ALL_FORMATS

        // Configure focus, scan mode and flash
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // SINGLE mode stops after one decode, which is why a tap on the view can restart the
        // preview for another attempt.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false

        // Set callbacks
        codeScanner.decodeCallback = DecodeCallback { result ->
            runOnUiThread {
                // The decode callback may arrive off the main thread, so the result is set inside
                // runOnUiThread; the launching intent is reused as the result data.
                intent.putExtra("scannedData", result.text)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        codeScanner.errorCallback = ErrorCallback { error ->
            runOnUiThread {
                // Errors only show a toast; the screen stays open and no result is set.
                Toast.makeText(
                    this@ScannerActivity,
                    "Camera initialization error: ${error.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Restart the preview on tap
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // Resources are released before super.onPause so the camera is freed as soon as the screen
        // leaves the foreground.
        codeScanner.releaseResources()
        super.onPause()
    }
}
