/*
 * Robolectric tests that drive the app's small helper classes through the framework they plug
 * into. They check each ItemComparator kind, and each AnimationUpdateListener kind fed a half-way
 * or finished animator. They also click popup rows by position, check PageChangeDispatcher
 * fan-out, and commit IME content through a real input connection. Emoji loading runs once with no
 * font provider and once with a system one.
 */
package app.remote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutHint;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import bridge.ReflectiveTarget;
import emoji.LoadCallback;
import ordering.OrderedEntry;
import proxy.DelegatingHandler;
import recycler.*;
import shape.*;
import textfield.*;
import viewcompat.PayloadBuilder;
import widget.*;

@RunWith(RobolectricTestRunner.class)
public class MergedBranchesTest {
	/**
	 * TabLayout and TextInputLayout require a MaterialComponents theme, hence the wrapper.
	 */
	final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
			com.google.android.material.R.style.Theme_MaterialComponents_Light);

	/**
	 * Returns a new list of the items sorted by ItemComparator of the given kind.
	 */
	static List<Object> sort(int kind, Object... items) {
		List<Object> list = new ArrayList<>(Arrays.asList(items));
		Collections.sort(list, new ItemComparator(kind));
		return list;
	}

	@Test
	public void comparatorsOrderTheirItems() {
		View low = new View(ctx), high = new View(ctx);
		low.layout(0, 50, 10, 60);
		high.layout(0, 5, 10, 15);
		// Kind 1 puts the view whose top is 5 before the one whose top is 50.
		assertEquals(Arrays.asList(high, low), sort(1, low, high));
		RecyclerItem plain = new RecyclerItem(), heavy = new RecyclerItem(), near = new RecyclerItem(),
				first = new RecyclerItem();
		heavy.weight = 5;
		plain.offset = 3;
		first.prioritized = true;
		// plain has offset 3 and near has 0, both at weight 0, so near comes first. heavy, at
		// weight 5, precedes both, and first, the only prioritized item, leads.
		assertEquals(Arrays.asList(first, heavy, near, plain), sort(2, plain, near, heavy, first));
		OrderedEntry a = new OrderedEntry(), b = new OrderedEntry();
		a.order = 2;
		// a has order 2 and b the default 0, so b sorts first.
		assertEquals(Arrays.asList(b, a), sort(3, a, b));
		low.setTranslationZ(4f);
		// Kind 4 puts the view raised to translationZ 4 ahead of the one at 0, even though it sits
		// lower.
		assertEquals(Arrays.asList(low, high), sort(4, high, low));
		int[] one = {1}, two = {2};
		assertEquals(Arrays.asList(one, two), sort(7, two, one));
	}

	@Test
	public void animatorUpdatesReachTargets() {
		ValueAnimator half = ValueAnimator.ofFloat(0f, 1f);
		// Fraction 0.5 of an animator from 0 to 1 gives an animated value of 0.5, which every kind
		// below reuses.
		half.setCurrentFraction(0.5f);
		SheetBehavior behavior = new SheetBehavior();
		behavior.sheetDrawable = new SheetDrawable(0xFFFFFFFF, 16f);
		// Cleared first, so the assertion below proves the listener set it.
		behavior.sheetDrawable.stateDirty = false;
		new AnimationUpdateListener(behavior, 1).onAnimationUpdate(half);
		assertEquals(0.5f, behavior.sheetDrawable.state.fraction, 1e-6f);
		assertTrue(behavior.sheetDrawable.stateDirty);
		ScrollIndicator indicator = new ScrollIndicator();
		indicator.primaryDrawable = new GradientDrawable();
		indicator.secondaryDrawable = new GradientDrawable();
		indicator.hostView = new View(ctx);
		new AnimationUpdateListener(indicator, 2).onAnimationUpdate(half);
		// Half of 255 is 127.5, which ends up as 127.
		assertEquals(127, indicator.primaryDrawable.getAlpha());
		assertEquals(127, indicator.secondaryDrawable.getAlpha());
		TabLayout tabs = new TabLayout(ctx);
		tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
		for (int i = 0; i < 6; i++) tabs.addTab(tabs.newTab().setText("Tab " + i));
		// Six tabs in a 100-pixel scrollable strip are wider than the view, so a scroll to 40
		// stays inside the scroll range.
		tabs.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
		tabs.layout(0, 0, 100, 48);
		ValueAnimator scroll = ValueAnimator.ofInt(0, 40);
		// At fraction 1 the int animator reports 40, which kind 3 scrolls the tabs to.
		scroll.setCurrentFraction(1f);
		new AnimationUpdateListener(tabs, 3).onAnimationUpdate(scroll);
		assertEquals(40, tabs.getScrollX());
		TextInputLayout field = new TextInputLayout(ctx);
		field.setHint("Brand");
		new AnimationUpdateListener(field, 4).onAnimationUpdate(half);
		// The hint helper is package-private, so TextInputLayoutHint reaches it from the same
		// package.
		assertEquals(0.5f, TextInputLayoutHint.collapsingTextHelper(field).getExpansionFraction(), 1e-6f);
	}

	@Test
	public void popupItemClicksSelectAndDismiss() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout root = new LinearLayout(activity);
		String[] modes = {"Cool", "Heat", "Fan"};
		ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, modes);
		Spinner spinner = new Spinner(activity);
		spinner.setAdapter(modeAdapter);
		DropdownTextView dropdown = new DropdownTextView(activity, null);
		dropdown.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, modes));
		int[] clicked = {-1};
		dropdown.setOnItemClickListener((parent, view, position, id) -> clicked[0] = position);
		root.addView(spinner);
		root.addView(dropdown);
		activity.setContentView(root);
		// Runs pending main-thread work so both views are laid out in the activity window before
		// any popup anchors to them.
		shadowOf(Looper.getMainLooper()).idle();

		SpinnerPopup spinnerPopup = new SpinnerPopup(spinner, modeAdapter);
		spinnerPopup.popupWindow.showAsDropDown(spinner);
		// Position 2 is "Fan"; the click must select it in the spinner and close the popup.
		spinnerPopup.listView.performItemClick(null, 2, 2);
		assertEquals(2, spinner.getSelectedItemPosition());
		assertFalse(spinnerPopup.popupWindow.isShowing());

		dropdown.showDropDown();
		assertTrue(dropdown.popup.popupWindow.isShowing());
		// Position 1 is "Heat". The next checks cover the text, the position the item click
		// listener got, and the popup closing.
		dropdown.popup.listView.performItemClick(new View(activity), 1, 1);
		assertEquals("Heat", dropdown.getText().toString());
		assertEquals(1, clicked[0]);
		assertFalse(dropdown.popup.popupWindow.isShowing());
	}

	@Test
	public void pageCallbacksReachEveryCallbackAndEnforcer() {
		List<String> events = new ArrayList<>();
		PageChangeDispatcher fanOut = new PageChangeDispatcher();
		// Two recording callbacks go in the dispatcher's target list, and each event must reach a
		// before b.
		for (String name : new String[] {"a", "b"}) {
			((ArrayList) fanOut.target).add(new ViewPager2.OnPageChangeCallback() {
				@Override public void onPageSelected(int p) { events.add(name + " selected " + p); }
				@Override public void onPageScrolled(int p, float o, int px) { events.add(name + " scrolled " + p); }
				@Override public void onPageScrollStateChanged(int s) { events.add(name + " state " + s); }
			});
		}
		fanOut.onPageSelected(3);
		fanOut.onPageScrolled(1, 0.5f, 10);
		fanOut.onPageScrollStateChanged(2);
		assertEquals(Arrays.asList("a selected 3", "b selected 3", "a scrolled 1", "b scrolled 1",
				"a state 2", "b state 2"), events);

		List<Boolean> updates = new ArrayList<>();
		// Built with null arguments, this enforcer only records the flag passed to
		// updateFragmentMaxLifecycle.
		PageChangeDispatcher enforcer = new PageChangeDispatcher(new androidx.viewpager2.adapter.FragmentMaxLifecycleEnforcer(null, null) {
			@Override public void updateFragmentMaxLifecycle(boolean dataSetChanged) { updates.add(dataSetChanged); }
		}, 1);
		enforcer.onPageSelected(1);
		enforcer.onPageScrollStateChanged(0);
		// Kind 1 updates the enforcer with false both on page selection and on a scroll state
		// change.
		assertEquals(Arrays.asList(false, false), updates);
	}

	@Test
	public void imeContentReachesViewAndProxyForwards() {
		ContentEditText field = new ContentEditText(ctx, null);
		ContentInfoCompat[] received = {null};
		// A listener set through ViewCompat gets the payload before the view's own
		// onReceiveContent; this one records it.
		ViewCompat.setOnReceiveContentListener(field, new String[] {"text/*"}, (view, payload) -> {
			received[0] = payload;
			return null;
		});
		Uri uri = Uri.parse("content://app.remote.test/clip");
		InputContentInfo info = new InputContentInfo(uri, new ClipDescription("clip", new String[] {"text/plain"}));
		// Committing must report success and give the listener a clip whose first item is the URI,
		// with the input method as source.
		assertTrue(field.onCreateInputConnection(new EditorInfo()).commitContent(info, 0, null));
		assertEquals(uri, received[0].getClip().getItemAt(0).getUri());
		assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received[0].getSource());

		ReflectiveTarget target = new ReflectiveTarget(ClipData.newPlainText("l", "hi"), ContentInfoCompat.SOURCE_APP);
		// A dynamic proxy routes every PayloadBuilder call through DelegatingHandler. The
		// assertions show that setLinkUri and build reach the ReflectiveTarget.
		PayloadBuilder builder = (PayloadBuilder) Proxy.newProxyInstance(PayloadBuilder.class.getClassLoader(),
				new Class<?>[] {PayloadBuilder.class}, new DelegatingHandler(target));
		builder.setLinkUri(uri);
		ContentInfoCompat payload = builder.build();
		assertEquals(uri, payload.getLinkUri());
		assertEquals("hi", payload.getClip().getItemAt(0).getText());
	}

	Throwable[] loadEmoji(ThreadPoolExecutor executor) {
		Throwable[] failure = {null};
		LoadCallback callback = new LoadCallback() {
			@Override public void onLoaded(MetadataRepo repo) {}
			@Override public void onFailed(Throwable throwable) { failure[0] = throwable; }
		};
		// Called directly on the test thread; the callback fills failure whenever the load reports
		// its outcome.
		new StartupTask(new androidx.emoji2.text.BackgroundDefaultLoader(ctx), callback, executor, 1).run();
		return failure;
	}

	@Test
	public void emojiLoadFailsAndShutsExecutorDownWithoutProvider() {
		ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
		// With no emoji-font provider registered, the load reports a failure and the executor is
		// shut down.
		assertNotNull(loadEmoji(executor)[0]);
		assertTrue(executor.isShutdown());
	}

	@Test
	public void emojiLoadGoesThroughEmoji2WithSystemProvider() throws Exception {
		// Registers a provider that EmojiConfigFactory accepts: the system flag is set, it answers
		// the emoji-font action, and it has one signature, so the certificate set is not empty.
		ShadowPackageManager packages = shadowOf(ctx.getPackageManager());
		ComponentName name = new ComponentName("fonts", "fonts.Provider");
		ProviderInfo provider = packages.addProviderIfNotPresent(name);
		provider.authority = "fonts";
		provider.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
		packages.addIntentFilterForProvider(name, new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
		packages.getInternalMutablePackageInfo("fonts").signatures = new Signature[] {new Signature("00")};
		ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
		Throwable[] failure = loadEmoji(executor);
		// Waiting for the executor to terminate also waits for the load, whose outcome the last
		// assertion reads.
		assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
		// emoji2 fetched the font from the provider, which has no content here
		assertEquals("Error instantiating class fonts.Provider", failure[0].getMessage());
	}
}
