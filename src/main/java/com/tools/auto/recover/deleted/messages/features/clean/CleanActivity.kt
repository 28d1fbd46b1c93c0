package com.tools.auto.recover.deleted.messages.features.clean

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleaner.CleanerViewModel
import app.cleaner.loadFileInfoList
import app.cleaner.loadFileInfoListAndroidR
import app.files2.FileInfo
import app.media2.HomeActivity
import app.ui2.CleanFileListHandler
import app.ui2.CleanItemClickHandler
import cleaner.CleanFileTypeAdapter
import databinding.CleanBinding
import kotlinx.coroutines.launch
import prefs.PreferenceStore

/**
 * The cleaner overview: the seven media categories with their file counts and sizes, counted in
 * the messenger's media folder (by path below API 30, through the media-folder grant from 30).
 * A category opens CleanDetailActivity.
 */
class CleanActivity : HomeActivity() {
    lateinit var binding: CleanBinding
    private val viewModel by viewModels<CleanerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CleanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }

        val adapter = CleanFileTypeAdapter(ArrayList())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(CleanItemClickHandler(this))
        val listHandler = CleanFileListHandler(adapter, this)
        viewModel.categories.observe(this) { listHandler.invoke(it) }

        @Suppress("UNCHECKED_CAST")
        val categories = CleanerViewModel.defaultCategories() as List<FileInfo>
        viewModel.categories.value = categories
        lifecycleScope.launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val treeUri = PreferenceStore.getInstance().getString("key_wa_media_uri")
                if (!TextUtils.isEmpty(treeUri)) {
                    loadFileInfoListAndroidR(categories, DocumentFile.fromTreeUri(this@CleanActivity, Uri.parse(treeUri)), viewModel)
                }
            } else {
                loadFileInfoList(categories, viewModel)
            }
        }
    }
}
