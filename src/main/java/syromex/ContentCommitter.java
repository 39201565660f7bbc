/*
 * Turns a keyboard's committed content into a payload and hands it to the host ContentEditText
 * through ViewCompat.performReceiveContent. It builds a ClipData from the source's description and
 * content URI, then attaches the link URI and extras. A ReflectiveTarget builds the payload on API
 * 31 and up, and a LegacyPayloadBuilder below that. The host must be a ContentEditText, and
 * inputContentInfo.source must be an InputContentSource.
 */
package syromex;

import bridge.ReflectiveTarget;

import viewcompat.LegacyPayloadBuilder;
import viewcompat.PayloadBuilder;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.view.ViewCompat;

import holder.ContentHolder;

import widget.ContentEditText;

public final class ContentCommitter {

	public final Object host;

	public ContentCommitter (Object host) {
		this.host = host;
	}

	public boolean commitContent(ContentHolder inputContentInfo, int flags, Bundle opts) {
		// Flag bit 1 means the keyboard granted temporary read permission, which must be requested
		// before use. If the request fails, nothing is inserted.
		if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
			try {
				((InputContentSource)inputContentInfo.source).requestPermission();
			} catch (Exception e) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
				return false;
			}
			Parcelable contentInfo = (Parcelable)((InputContentSource)inputContentInfo.source).unwrap();
			// Copies opts so the caller's Bundle is untouched, then adds the platform
			// InputContentInfo under the AndroidX extra key.
			opts = opts == null ? new Bundle() : new Bundle(opts);
			opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
		}
		ClipDescription description = ((InputContentSource)inputContentInfo.source).getDescription();
		InputContentSource inputContentSource = (InputContentSource)inputContentInfo.source;
		ClipData clip = new ClipData(description, new ClipData.Item(inputContentSource.getContentUri()));
		PayloadBuilder payloadBuilder;
		if (Build.VERSION.SDK_INT >= 31) {
			payloadBuilder = new ReflectiveTarget(clip, 2);
		} else {
			LegacyPayloadBuilder legacyBuilder = new LegacyPayloadBuilder();
			payloadBuilder = legacyBuilder;
			legacyBuilder.clip = clip;
			legacyBuilder.source = 2;
		}
		payloadBuilder.setLinkUri(inputContentSource.getLinkUri());
		payloadBuilder.setExtras(opts);
		// performReceiveContent returns the part no receiver consumed. null means everything was
		// taken, so the commit reports success.
		if (ViewCompat.performReceiveContent((ContentEditText)host, payloadBuilder.build()) == null) {
			return true;
		}
		return false;
	}

}
