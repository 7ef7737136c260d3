/*
 * Scans codes from the back camera or from a picked gallery image, then opens the result screen
 * with the decoded text. Camera decodes come through the CodeScanner callback. Gallery images pass
 * through the activity-result contract, handleImage, an ML Kit flow on the IO dispatcher and
 * ImageTextCollector, which calls back into goToNext. Both paths end in navigate. The camera
 * preview starts in onViewCreated and onResume and is released in onPause.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentQrCodeScannerBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SelectImageFromGalleryContract
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.IOException

class QrCodeScannerFragment : Fragment() {
    /**
     * Inflated once per fragment instance, so onCreateView returns this tree and
     * ImageTextCollector reaches the same spinner through it.
     */
    val binding by lazy { FragmentQrCodeScannerBinding.inflate(layoutInflater) }
    /**
     * ML Kit client used only for gallery images; it is closed in onDestroy.
     */
    private val scanner: BarcodeScanner = BarcodeScanning.getClient()
    private lateinit var codeScanner: CodeScanner
    lateinit var navController: NavController
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the scanner is built, since every decode ends in navigate, which reads
        // navController.
        navController = Navigation.findNavController(view)
        setToolbar(view)
        codeScanner = initializeCodeScanner()
        setupGalleryImageSelection()
        // Start camera preview.
        codeScanner.startPreview()
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.apply {
            tvToolbarText.text = arguments?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                Navigation.findNavController(view).popBackStack()
            }
        }
    }

    /**
     * Configures the back camera for all formats in single-scan mode. A decode forwards its text
     * to goToNext on the main thread, and an error shows a long toast.
     */
    private fun initializeCodeScanner(): CodeScanner {
        val scannerView = binding.scannerView
        return CodeScanner(requireContext(), scannerView).apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false
            isTouchFocusEnabled = true
            // Posted through lifecycleScope so that navigation runs on the main thread and is
            // dropped once the fragment is destroyed.
            decodeCallback = DecodeCallback { result ->
                lifecycleScope.launch(Dispatchers.Main) {
                    goToNext(result.text)
                }
            }
            errorCallback = ErrorCallback { error ->
                // Handle camera initialization error
                lifecycleScope.launch(Dispatchers.Main) {
                    Toast.makeText(requireContext(), "Camera initialization error: ${error.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun setupGalleryImageSelection() {
        binding.cardSelectFromGallery.setOnClickListener {
            // The spinner stays visible until the contract callback gets a blank uri or
            // ImageTextCollector hides it.
            selectImageFromGalleryContract.launch("")
            binding.progress.visibility = View.VISIBLE
        }
    }

    private fun handleImage(uri: Uri) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Collection starts on IO; the collector switches to the UI thread before it touches
            // views.
            getTextFromImage(uri).collect(ImageTextCollector(this@QrCodeScannerFragment))
        }
    }

    fun goToNext(text: String) {
        launchQRResultActivity(text)
    }

    private fun launchQRResultActivity(text: String) {
        navigate(text)
    }

    private fun navigate(result: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Nothing happens when there is no current destination. Popping up to this
                // destination inclusively removes the scanner from the back stack, so going back
                // from the result screen skips it.
                navController.currentDestination?.let {
                    val navOptions = NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .setPopUpTo(it.id, true)
                        .build()
                    val bundle = Bundle().apply {
                        putString("result", result)
                        // Reads index 11 of main_function_names, so the array needs at least 12
                        // entries or this throws.
                        putString("title", resources.getStringArray(R.array.main_function_names)[11])
                    }
                    navController.navigate(
                        R.id.action_qrCodeScannerFragment_to_qrCodeScannerResultFragment,
                        bundle,
                        navOptions
                    )
                }
            }
        }
    }

    private fun getTextFromImage(uri: Uri): Flow<String> {
        // Each call emits exactly one string: a barcode value, a fixed failure message or text
        // built from the caught exception.
        return flow {
            try {
                val context = requireContext()
                val image = InputImage.fromFilePath(context, uri)
                // Suspends on the ML Kit Task without blocking; a failed task throws into the
                // catch blocks below.
                val result = scanner.process(image).await()

                if (result.isNotEmpty()) {
                    // Only the first detected barcode is used; a null displayValue becomes the
                    // text "null".
                    val content = result[0].displayValue.toString()
                    emit(content)
                } else {
                    emit("Invalid Picture")
                }
            } catch (e: IOException) {
                // Handle I/O Exception
                emit("An Error Occurred!!")
            } catch (e: MlKitException) {
                // Handle ML Kit Exception
                emit("ML Kit error: ${e.localizedMessage}")
            } catch (e: Exception) {
                // Handle any other exceptions
                emit("An unexpected error occurred: ${e.localizedMessage}")
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Registered in a property initializer, because the activity-result API needs registration
     * before the fragment starts. A blank uri string counts as no pick and only hides the spinner.
     */
    private val selectImageFromGalleryContract =
        registerForActivityResult(SelectImageFromGalleryContract()) { uri ->
            if (uri.toString().isNotBlank()) {
                handleImage(uri)
            } else {
                binding.progress.visibility = View.GONE
            }
        }

    override fun onResume() {
        super.onResume()
        // Restarts the preview that onPause released; on first start onViewCreated has already
        // started it.
        codeScanner.startPreview()
        logFragmentView()
    }
    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }
    override fun onDestroy() {
        // The client is created once with the fragment and is not reopened after this.
        scanner.close()
        super.onDestroy()
    }
    private fun logFragmentView() {
        val bundle = Bundle()
        // The screen name comes from the runtime class name, while the screen class is a fixed
        // string.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this.javaClass.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "QrCodeScannerFragment")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
