/*
 * One installment option: a count and the ratio stored for that count. The no-argument constructor
 * leaves 0 and 0.0 until the setters run.
 */
package com.rensato.mobile.android;

public class InstallmentInformation {
	protected int _count;
	protected double _ratioForCount;

	public InstallmentInformation(int count, double ratioForCount) {
		_count = count;
		_ratioForCount = ratioForCount;
	}

	public InstallmentInformation() {
	}
	
	public int getCount() {
		return _count;
	}
	public void setCount(int count) {
		this._count = count;
	}

	public double getRatioForCount() {
		return _ratioForCount;
	}
	
	public void setRatioForCount(double ratioForCount) {
		this._ratioForCount = ratioForCount;
	}
}
