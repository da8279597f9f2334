// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener
// (the wheel picker library is not served here): told the date each time a wheel settles.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
