/*
 * Lists the content of one mood, chosen through intent extras, inside a state layout with loading,
 * empty and content states. With a browseId extra, both the row setup and the refresh action go to
 * MoodListSetupLambda, with codes 1 and 0. Without it, the rows are SongSheetEntity items loaded
 * by mood code through AppContext.findRecommendationInMoodSongs. Either way, the refresh action is
 * registered before showLoading, which starts the first load.
 */
package com.raldeza.player.ui.act

import android.content.Intent
import app.core.AppContext
import app.ui.handlers.BaseActivity
import app.ui.handlers.MoodListSetupLambda
import coil.load
import coil.transform.RoundedCornersTransformation
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.R
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.SongSheetEntity
import com.raldeza.player.databinding.ActivityMoodListBinding
import com.raldeza.player.databinding.ItemMainFoldersBinding
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class MoodListActivity : BaseActivity<ActivityMoodListBinding>() {

    /**
     * Null when the extra is absent. A non-null value selects the MoodListSetupLambda path for
     * both setup and refresh.
     */
    private val moodId by lazy { intent.getStringExtra("browseId") }

    /**
     * Defaults to 0 when the extra is missing.
     */
    private val moodCode by lazy { intent.getIntExtra("mood.code", 0) }

    /** The mood's page params (which mood of the category page), sent with its browseId. */
    private val moodParams by lazy { intent.getStringExtra("params") }

    private val moodTitle by lazy { intent.getStringExtra("title") }

    override fun initViews() {
        binding.title.text = moodTitle

        binding.recyclerView.linear()
        // With a browse id (as Search's mood grid sends), the mood's sections as the server sends
        // them (songs, albums, playlists) through MoodListSetupLambda; a mood code alone keeps the
        // playlist rows below.
        if (moodId != null) {
            binding.recyclerView.setup { MoodListSetupLambda(this@MoodListActivity, 1).invoke(this, it) }
        } else binding.recyclerView.setup {
            // SongSheetEntity
            addType<SongSheetEntity>(R.layout.item_main_folders)
            onBind {
                val model = getModel<SongSheetEntity>()
                val itemBinding = getBinding<ItemMainFoldersBinding>()

                // Opening a row sends the whole SongSheetEntity as the "data" extra to
                // RecommendationGridActivity.
                itemView.setOnClickListener {
                    context.startActivity(
                        Intent(context, RecommendationGridActivity::class.java).putExtra("data", model)
                    )
                }

                val radius = context.resources.getDimension(R.dimen.corner_radius_art)
                // The same cover drawable serves as the placeholder while loading and as the
                // fallback on error, with corners rounded by the corner_radius_art dimension.
                itemBinding.roundImageView.load(model.cover) {
                    transformations(RoundedCornersTransformation(radius))
                    error(R.drawable.ic_song_cover_24x24)
                    placeholder(R.drawable.ic_song_cover_24x24)
                }

                // Shows fileCount as plain number text.
                itemBinding.tvResNum.text = model.fileCount.toString()

                itemBinding.title.text = model.name
            }
        }

        if (moodId != null) {
            binding.state.onRefresh(MoodListSetupLambda(this, 0))
        } else binding.state.onRefresh {
            // Runs in lifecycleScope, so the load is cancelled when the activity is destroyed. A
            // null or empty result shows the empty state and leaves the previous models in place.
            lifecycleScope.launch {
                val items = if (moodId != null) {
                    AppContext.findRecommendationInMoodSongs(moodId!!, moodParams)
                } else {
                    moodCode.let {
                        AppContext.findRecommendationInMoodSongs(it)
                    }
                }
                if (items.isNullOrEmpty()) {
                    binding.state.showEmpty()
                } else {
                    binding.recyclerView.models = items
                    binding.state.showContent()
                }
            }
        }
        // Showing the loading state runs the onRefresh block registered above, which is why this
        // call comes after both registrations.
        binding.state.showLoading()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivSearch.setOnClickListener {
            val act = this@MoodListActivity
            act.startActivity(
                Intent(act, SearchActivity::class.java)
            )
        }

        X1_2.d(this, AdPlace.yqcp, AdScene.stccp)
    }

    companion object {
        // Static fields that decompiled Java callers read only to load this class; they carry no value.
        const val defaultSource = 0
    }
}
