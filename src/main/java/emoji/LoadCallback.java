package emoji;

import androidx.emoji2.text.EmojiCompat;

/**
 * Told when emoji metadata has loaded or failed to load.
 */
public abstract class LoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
}
