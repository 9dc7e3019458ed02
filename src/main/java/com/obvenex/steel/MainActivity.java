/*
 * Lets the user pick a steel shape from the options menu and a grade from a radio group, then
 * turns the typed dimensions into a weight shown in kilograms. The shape is held as an index,
 * position, that is used to index three parallel lists: shape names, factors for the 201/304
 * grades and factors for the 316 grade. Every menu change of position must go through setMaterial
 * so that material, the visible input rows and the title stay in step. onClick checks and parses
 * the fields, applies the formula for the position, and truncates the result with formate.
 */
package com.obvenex.steel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {
	private TextView nameTv, lengthTv, resultTv;
	private EditText lengthEt, wideEt, thicknessEt, longnessEt;
	private Button confirmBtn;
	private RadioGroup materialRg;
	private LinearLayout wideLl, thicknessLl;

	/**
	 * Chooses which factor list material is read from; the 201 and 304 buttons both leave it
	 * false.
	 */
	private boolean is316 = false;
	/**
	 * Shape index, 0 to 6, in the order of the type list and of the menu cases below.
	 */
	private int position = 0;
	/**
	 * Factor used by every formula; it is reset to 0 when no radio button matches.
	 */
	private double material = 0;

	/**
	 * Seven factors per list, one per position; entries 0 to 2 share one value and entries 3, 5
	 * and 6 share another.
	 */
	private List<Double> material201 = new ArrayList<Double>();
	private List<Double> material316 = new ArrayList<Double>();
	private List<Integer> type = new ArrayList<Integer>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		nameTv = findViewById(R.id.nameTv);
		lengthEt = findViewById(R.id.lengthEt);
		thicknessEt = findViewById(R.id.thicknessEt);
		longnessEt = findViewById(R.id.longnessEt);
		materialRg = findViewById(R.id.materialRg);
		confirmBtn = findViewById(R.id.confirmBtn);
		resultTv = findViewById(R.id.resultTv);
		wideLl = findViewById(R.id.wideLl);
		wideEt = findViewById(R.id.wideEt);
		lengthTv = findViewById(R.id.lengthTv);
		thicknessLl = findViewById(R.id.thicknessLl);
		confirmBtn.setOnClickListener(this);

		// The order here fixes what each position means; the factor lists and the setMaterial
		// branches must follow it.
		type.add(R.string.circular);
		type.add(R.string.square);
		type.add(R.string.torque);
		type.add(R.string.board);
		type.add(R.string.round);
		type.add(R.string.angle);
		type.add(R.string.flat);

		material201.add(0.02491);
		material201.add(0.02491);
		material201.add(0.02491);
		material201.add(0.00793);
		material201.add(0.00623);
		material201.add(0.00793);
		material201.add(0.00793);

		material316.add(0.02507);
		material316.add(0.02507);
		material316.add(0.02507);
		material316.add(0.00798);
		material316.add(0.00625);
		material316.add(0.00798);
		material316.add(0.00798);

		// The factor is taken from the current position, so a grade change keeps the chosen shape.
		materialRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rb201) {
					is316 = false;
					material = material201.get(position);
				} else if (checkedId == R.id.rb304) {
					is316 = false;
					material = material201.get(position);
				} else if (checkedId == R.id.rb316) {
					is316 = true;
					material = material316.get(position);
				} else {
					is316 = false;
					material = 0;
				}
			}
		});
		// Registering the listener before this call lets a change to rb201 set is316 and material
		// through the same path as a user tap.
		materialRg.check(R.id.rb201);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * This re-derives the material factor from is316 and the new position, then shows or hides the
	 * width and thickness rows to match the shape.
	 */
	private void setMaterial() {
		if (is316)
			material = material316.get(position);
		else
			material = material201.get(position);
		if (position == 0) {
			wideLl.setVisibility(View.GONE);
			thicknessLl.setVisibility(View.VISIBLE);
			lengthTv.setText(getResources().getString(R.string.external_diameter));
		} else if (position == 1) {
			wideLl.setVisibility(View.GONE);
			thicknessLl.setVisibility(View.VISIBLE);
			lengthTv.setText(getResources().getString(R.string.length));
		} else if (position == 2) {
			wideLl.setVisibility(View.VISIBLE);
			thicknessLl.setVisibility(View.VISIBLE);
			lengthTv.setText(getResources().getString(R.string.length));
		} else if (position == 3) {
			wideLl.setVisibility(View.GONE);
			thicknessLl.setVisibility(View.VISIBLE);
			lengthTv.setText(getResources().getString(R.string.external_wide));
		} else if (position == 4) {
			wideLl.setVisibility(View.GONE);
			lengthTv.setText(getResources().getString(R.string.external_diameter));
			thicknessLl.setVisibility(View.GONE);
		} else if (position == 5) {
			wideLl.setVisibility(View.GONE);
			lengthTv.setText(getResources().getString(R.string.external_wide));
			thicknessLl.setVisibility(View.VISIBLE);
		} else if (position == 6) {
			wideLl.setVisibility(View.GONE);
			lengthTv.setText(getResources().getString(R.string.external_wide));
			thicknessLl.setVisibility(View.VISIBLE);
		}
		// The title is looked up by the same index as the factor, so an index outside 0 to 6 would
		// already throw at the list lookup above.
		nameTv.setText(getResources().getString(type.get(position)));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Any item other than About, including ids that fall through to super, clears the result
		// and all four fields, even those hidden for the new shape.
		if (id != R.id.action_about) {
			resultTv.setText(getResources().getString(R.string.rsult));
			thicknessEt.setText("");
			longnessEt.setText("");
			lengthEt.setText("");
			wideEt.setText("");
			lengthEt.requestFocus();
		}
		if (id == R.id.action_circular) {
			position = 0;
			setMaterial();
		} else if (id == R.id.action_square) {
			position = 1;
			setMaterial();
		} else if (id == R.id.action_torque) {
			position = 2;
			setMaterial();
		} else if (id == R.id.action_board) {
			position = 3;
			setMaterial();
		} else if (id == R.id.action_round) {
			position = 4;
			setMaterial();
		} else if (id == R.id.action_angle) {
			position = 5;
			setMaterial();
		} else if (id == R.id.action_flat) {
			position = 6;
			setMaterial();
		} else if (id == R.id.action_about) {
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Each break inside the case leaves the whole switch, so a toast also stops the calculation.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirmBtn:
			// Width is read only for position 2 and stays 0.0 for every other shape.
			Double wide = 0.0;
			double length = 0, thickness = 0, longness = 0;
			// The set of required fields depends on the shape: all four for position 2, two for
			// position 4, and three otherwise.
			if(position==2) {
				if (isEmpty(lengthEt.getText().toString())
						|| isEmpty(thicknessEt.getText().toString())
						|| isEmpty(longnessEt.getText().toString())
						|| isEmpty(wideEt.getText().toString())) {
					Toast.makeText(this, "数据输入有误", Toast.LENGTH_LONG).show();
					break;
				} else {
					try {
						wide = Double.valueOf(wideEt.getText().toString());
					} catch (NumberFormatException e) {
						Toast.makeText(this, "数据输入有误", Toast.LENGTH_LONG).show();
						break;
					}
				}
			}else if (position == 4) {
				if (isEmpty(lengthEt.getText().toString())
						|| isEmpty(longnessEt.getText().toString())) {
					Toast.makeText(this, "数据输入有误", Toast.LENGTH_LONG).show();
					break;
				}
			} else {
				if (isEmpty(lengthEt.getText().toString())
						|| isEmpty(thicknessEt.getText().toString())
						|| isEmpty(longnessEt.getText().toString())) {
					Toast.makeText(this, "数据输入有误", Toast.LENGTH_LONG).show();
					break;
				}
			}
			double result = 0;
			// Text that is not a number, such as a lone dot, shows the same toast as a blank field.
			try {
				length = Double.valueOf(lengthEt.getText().toString());
				// round steel has no thickness field
				if(position!=4)
				thickness = Double.valueOf(thicknessEt.getText().toString());
				longness  = Double.valueOf(longnessEt.getText().toString());
			} catch (NumberFormatException e) {
				Toast.makeText(this, "数据输入有误", Toast.LENGTH_LONG).show();
				break;
			}

			// For example, at position 0 with grade 201, length 10, thickness 1 and longness 2,
			// the result is (10 - 1) * 1 * 2 * 0.02491 = 0.44838, which is shown as 0.4483.
			if (position == 0) {
				result = (length - thickness) * thickness * longness * material;
			} else if (position == 1) {
				result = (4 * length / 3.14 - thickness) * thickness * longness
						* material;
			} else if (position == 2) {
				result = ((wide + length) * 2 / 3.14 - thickness) * thickness
						* material * longness;
			} else if (position == 3) {
				result = length * thickness * longness * material;
			} else if (position == 4) {
				// This is the only formula that squares a dimension; thickness stays 0 and is not
				// used.
				result = material * length * length * longness;
			} else if (position == 5) {
				result = length * 2 * thickness * material * longness;
			} else if (position == 6) {
				result = length * thickness * longness * material;
			}
			// The result is truncated rather than rounded, so every value shown is at most the
			// computed one.
			resultTv.setText(formate(result) + " 千克");
			break;
		default:
			break;
		}
	}

	/**
	 * Treats null, an empty string or all whitespace as empty, so a field holding only spaces
	 * fails the check before any parsing is tried.
	 */
	public boolean isEmpty(String str) {
		if (str == null || str.length() == 0) {
			return true;
		}
		int strLen = str.length();
		for (int i = 0; i < strLen; i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		return true;

	}

	// truncates to four decimal places
	public double formate(double weight) {
		// The cast to long cuts toward zero rather than rounding, so 1.23456 becomes 1.2345.
		return (long) (weight * 10000) / 10000.0;
	}
}
