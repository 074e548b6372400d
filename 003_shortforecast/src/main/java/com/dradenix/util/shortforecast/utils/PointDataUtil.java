package com.dradenix.util.shortforecast.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PointDataUtil {
	
	private static DecimalFormat df = new DecimalFormat("#0.00000", DecimalFormatSymbols.getInstance(Locale.ROOT));
	
	/**
	 * 数据插值
	 * @param oriData  原始结果集
	 * @param step 插值步长
	 */
	public static double[] inservtValue(double[] oriData,int step){
		
		// Originals are placed at a stride of step+1, the last one included. With step=2 and 3
		// inputs, the array holds 7 slots.
		double[] result = new double[oriData.length == 0 ? 0 : (oriData.length-1)*(step+1)+1];
		 
		for(int i=0;i<oriData.length-1;i++){
			// Each original value sits at i*(step+1), followed by step linearly spaced values
			// toward the next one.
			result[i*(step+1)]=oriData[i];
			for(int j=1;j<=step;j++){
				
				if((i*(step+1)+j)<result.length){
					// With step=1 between 0 and 2, j=1 gives 0 + 2*1/2 = 1.
					double value = (oriData[i]+(oriData[i+1]-oriData[i])*j/(step+1));
					// Rounds through a 5-decimal format before storing.
					result[i*(step+1)+j] = Double.parseDouble(df.format(value));
				}
			}
		}
		if(oriData.length > 0){
			result[result.length-1] = oriData[oriData.length-1];
		}
	
		return result;
	}
	
	/**
	 * 数据插值
	 * @param oriData  原始结果集
	 * @param step 插值步长
	 */
	public static List<Double> inservtValue(List<Double> oriData,int step){
		
		List<Double> result = new ArrayList<Double>();
		// The output has (size-1)*(step+1) entries. An empty or one-element list gives an empty
		// result, and the last input value is not appended.
		for(int i=0;i<oriData.size()-1;i++){
			result.add(oriData.get(i));
			for(int j=1;j<=step;j++){
				double value = (oriData.get(i)+(oriData.get(i+1)-oriData.get(i))*j/(step+1));
				result.add(Double.parseDouble(df.format(value)));
				
			}
		}
	
		return result;
	}

}
