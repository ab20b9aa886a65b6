/*
 * Shows a list of practice words on the main screen. onCreate builds a practice repository and a
 * video interactor over the app's assets, registers initializers for five view model classes in
 * one factory, and wires a RecyclerView to a private adapter. Words reach the adapter from the
 * training view model's words stream, which is collected only while the activity is at least
 * started, and each emission replaces the whole list.
 */
package com.pelleto.englishsounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleto.englishsounds.domine.entities.data.PracticeWordDto
import com.pelleto.englishsounds.screen.fragments.settings.all.SettingsViewModel
import com.pelleto.englishsounds.screen.fragments.sounds.training.SoundsTrainingViewModel
import com.pelleto.englishsounds.screen.fragments.video.list.VideoListViewModel
import com.pelleto.englishsounds.screen.fragments.video.listoflists.ListOfVideoListsViewModel
import com.pelleto.englishsounds.screen.view.OrientationAwareRecyclerView
import com.pelleto.englishsounds.youtube.YoutubePlayerViewModel
import interactor.VideoInteractor
import kotlinx.coroutines.launch
import repository.PracticeRepository

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val repository = PracticeRepository(assets)
        val videoInteractor = VideoInteractor(assets)
        // The provider picks an initializer by the requested class and caches the result in the
        // activity's ViewModelStore, so each class is built at most once per store and the same
        // instance survives configuration changes.
        val viewModelProvider = ViewModelProvider(this, viewModelFactory {
            initializer { SoundsTrainingViewModel(repository) }
            initializer { ListOfVideoListsViewModel(videoInteractor) }
            initializer { VideoListViewModel(videoInteractor, createSavedStateHandle()) }
            initializer { SettingsViewModel() }
            initializer { YoutubePlayerViewModel() }
        })
        val training = viewModelProvider[SoundsTrainingViewModel::class.java]
        // The results are discarded; these lookups only create the view models now, so they
        // already exist in the store.
        viewModelProvider[ListOfVideoListsViewModel::class.java]
        viewModelProvider[SettingsViewModel::class.java]
        viewModelProvider[YoutubePlayerViewModel::class.java]
        // VideoListViewModel fails on creation without its argument, so only a launch that
        // names a video type creates it.
        if (intent.hasExtra("TYPE_EXTRA")) viewModelProvider[VideoListViewModel::class.java]

        val adapter = WordsAdapter()
        findViewById<OrientationAwareRecyclerView>(R.id.list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        lifecycleScope.launch {
            // Collection is cancelled when the activity falls below STARTED and restarted when it
            // returns, so the adapter is not touched while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                training.words.collect { adapter.words = it }
            }
        }
    }

    private class WordsAdapter : RecyclerView.Adapter<WordsAdapter.Holder>() {
        /**
         * Each assignment redraws every row through notifyDataSetChanged; an empty list leaves the
         * view with no rows.
         */
        var words: List<PracticeWordDto> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        /**
         * The root of this platform layout is a TextView, which is what lets the cast succeed.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

        override fun getItemCount() = words.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = words[position].word
        }
    }
}
