/*
 * Shows one picture full screen on a black window. The path or address given to the secondary
 * constructor is kept in the arguments Bundle, so it survives when the system recreates the
 * fragment through the no-argument constructor. onViewCreated reads it back and hands it to Glide,
 * which draws into the layout's PhotoView. A missing or empty value closes the dialog at once, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package com.weltatra.ztdh.app.read

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.weltatra.ztdh.app.databinding.DialogPhotoViewBinding
import java.io.File

/**
 * Shows a picture of the book full screen in a [PhotoView] (pinch to zoom, drag, double tap).
 * [src] is the picture's file path, or any address Glide loads (file://, content://, http).
 */
class PhotoDialog() : DialogFragment() {

    constructor(src: String) : this() {
        arguments = Bundle().apply { putString(ARG_SRC, src) }
    }

    private var _binding: DialogPhotoViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPhotoViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(1.0, ViewGroup.LayoutParams.MATCH_PARENT, Color.BLACK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val src = arguments?.getString(ARG_SRC)
        if (src.isNullOrEmpty()) {
            dismiss()
            return
        }
        val file = File(src)
        // An existing regular file is loaded as a File; anything else, such as a content or web
        // address or a path that is not a file, goes to Glide as the string itself.
        val model: Any = if (file.isFile) file else src
        Glide.with(this)
            .load(model)
            .into(binding.photoView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the dialog from holding the old view after it is torn
        // down.
        _binding = null
    }

    private companion object {
        const val ARG_SRC = "src"
    }
}
