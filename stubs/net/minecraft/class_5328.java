// Minecraft stand-in: ItemUsage
package net.minecraft;

public class class_5328 {
	public static class_1799 method_30012(class_1799 input, class_1657 player, class_1799 output) {
		if (player.method_7337()) {
			// Creative players get no output.
			return input;
		}
		input.method_7934(1);
		if (input.method_7960()) {
			return output;
		}
		player.method_5775(output);
		return input;
	}
}
