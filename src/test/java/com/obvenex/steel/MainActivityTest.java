/*
 * Drives MainActivity under Robolectric through its own views and options menu, and checks what it
 * shows. Each test starts from a fresh activity built in setUp, so the fields, the result text and
 * the toast count begin from the first screen. The helpers look views up by id and cast them, so
 * an id whose view is not a TextView or EditText throws ClassCastException. weigh chains a shape
 * choice, a material click, four field entries and confirm, in that order, and returns the result
 * text.
 */
package com.obvenex.steel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void setUp() {
		// setup() drives the activity through create, start, resume and visible, so its views and
		// menu exist before any test touches them.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	/**
	 * Replaces the whole field text; an empty string leaves the field blank, which confirm rejects
	 * only for fields the current shape uses.
	 */
	private void type(int id, String value) {
		((EditText) activity.findViewById(id)).setText(value);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	/** Picks the shape from the options menu, the material, fills length, width, thickness and longness. */
	private String weigh(int shape, int material, String length, String wide, String thickness, String longness) {
		// The shape goes first because choosing it clears all four fields and the result, so
		// anything typed earlier would be wiped.
		shadowOf(activity).clickMenuItem(shape);
		click(material);
		type(R.id.lengthEt, length);
		type(R.id.wideEt, wide);
		type(R.id.thicknessEt, thickness);
		type(R.id.longnessEt, longness);
		click(R.id.confirmBtn);
		return text(R.id.resultTv);
	}

	@Test
	public void startsOnTheCircularTubeScreen() {
		assertEquals("圆管", text(R.id.nameTv));
		assertEquals("外径", text(R.id.lengthTv));
		assertEquals(View.GONE, visibility(R.id.wideLl));
		assertEquals(View.VISIBLE, visibility(R.id.thicknessLl));
		assertEquals(R.id.rb201, ((RadioGroup) activity.findViewById(R.id.materialRg)).getCheckedRadioButtonId());
		assertEquals("结果", text(R.id.resultTv));
	}

	@Test
	public void eachShapeSetsItsScreenAndClearsTheInputs() {
		int[] items = { R.id.action_circular, R.id.action_square, R.id.action_torque, R.id.action_board,
				R.id.action_round, R.id.action_angle, R.id.action_flat };
		String[] names = { "圆管", "方管", "矩形管", "板材", "圆棒", "角钢", "扁钢" };
		String[] labels = { "外径", "边长", "边长", "外宽", "外径", "外宽", "外宽" };
		// The arrays are parallel: index i gives the menu item, the expected name and the length
		// label. Index 2 is the only shape that shows the width row, and index 4 is the only one
		// that hides the thickness row.
		for (int i = 0; i < items.length; i++) {
			// Every field and the result are filled first, so the checks after the click prove
			// that the menu cleared them rather than that they started empty.
			for (int field : new int[] { R.id.lengthEt, R.id.wideEt, R.id.thicknessEt, R.id.longnessEt })
				type(field, "5");
			((TextView) activity.findViewById(R.id.resultTv)).setText("1.0 千克");
			shadowOf(activity).clickMenuItem(items[i]);
			assertEquals(names[i], text(R.id.nameTv));
			assertEquals(labels[i], text(R.id.lengthTv));
			assertEquals(i == 2 ? View.VISIBLE : View.GONE, visibility(R.id.wideLl));
			assertEquals(i == 4 ? View.GONE : View.VISIBLE, visibility(R.id.thicknessLl));
			for (int field : new int[] { R.id.lengthEt, R.id.wideEt, R.id.thicknessEt, R.id.longnessEt })
				assertEquals("", text(field));
			assertEquals("结果", text(R.id.resultTv));
		}
	}

	@Test
	public void materials201And304ShareFactorsAnd316HasItsOwn() {
		// 316 chosen before the shape: the menu re-derives the factor for the new shape. The round
		// bar's thickness stays blank, as it needs none.
		assertEquals("7.5 千克", weigh(R.id.action_round, R.id.rb316, "20", "", "", "3"));
		// Confirm is pressed again with the same inputs, so only the material changes the figure:
		// 7.5 for 316, and 7.476 for both 304 and 201.
		click(R.id.rb304);
		click(R.id.confirmBtn);
		assertEquals("7.476 千克", text(R.id.resultTv));
		click(R.id.rb201);
		click(R.id.confirmBtn);
		assertEquals("7.476 千克", text(R.id.resultTv));
	}

	@Test
	public void confirmShowsTheWeightAndABlankOrNonNumericFieldShowsTheToast() {
		// Nothing picked yet: the first screen's round tube and 201 apply.
		type(R.id.lengthEt, "10");
		type(R.id.thicknessEt, "1");
		type(R.id.longnessEt, "1000");
		click(R.id.confirmBtn);
		assertEquals("224.19 千克", text(R.id.resultTv));
		// A lone space and a lone dot each fail and each add a toast, two in all, while the
		// earlier result stays shown.
		type(R.id.thicknessEt, " ");
		click(R.id.confirmBtn);
		type(R.id.lengthEt, ".");
		click(R.id.confirmBtn);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("数据输入有误", ShadowToast.getTextOfLatestToast());
		assertEquals("224.19 千克", text(R.id.resultTv));
	}

	@Test
	public void eachShapeUsesItsFormulaTruncatedToFourDecimals() {
		// Each call reuses the screen left by the one before; its shape click clears it first, so
		// inputs do not carry over between cases.
		assertEquals("97.149 千克", weigh(R.id.action_square, R.id.rb201, "31.4", "", "1", "100"));
		assertEquals("47.329 千克", weigh(R.id.action_torque, R.id.rb201, "11.4", "20", "1", "100"));
		// Above 214748 kg, where an int cast would cap the weight.
		assertEquals("1586000.0 千克", weigh(R.id.action_board, R.id.rb201, "2000", "", "100", "1000"));
		assertEquals("3.965 千克", weigh(R.id.action_angle, R.id.rb201, "50", "", "5", "1"));
		// 1 * 1 * 1.5 * 0.00793 = 0.011895, cut rather than rounded.
		assertEquals("0.0118 千克", weigh(R.id.action_flat, R.id.rb201, "1", "", "1", "1.5"));
	}

	@Test
	public void theRectangularTubeNeedsTheWidth() {
		// A blank width gives no result: the result keeps its initial text and the first toast
		// appears.
		assertEquals("结果", weigh(R.id.action_torque, R.id.rb201, "10", "", "1", "1000"));
		type(R.id.wideEt, ".");
		click(R.id.confirmBtn);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("数据输入有误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutOpensTheAboutScreen() {
		shadowOf(activity).clickMenuItem(R.id.action_about);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
		// The same intent that was started builds the about activity, so the check covers what
		// that intent opens.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		ViewGroup content = about.findViewById(android.R.id.content);
		// The first child of the content frame is the root of the about layout, which must be a
		// TextView holding this text.
		assertEquals("不锈钢重量计算", ((TextView) content.getChildAt(0)).getText().toString());
	}
}
