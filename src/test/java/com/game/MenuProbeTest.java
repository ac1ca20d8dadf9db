package com.game;

import com.config.GameDriver;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuProbeTest {
	@Test
	public void probe() {
		GameDriver d = GameDriver.launch();
		System.out.println("SCREEN " + d.screen());
		for (Actor a : d.actors()) if (a.d_3 != null) System.out.println(a.d_3 + " " + a.h_3 + "," + a.i_2 + " " + a.j_2 + "x" + a.k + " vis=" + a.f_2 + " t=" + a.e_3);
		System.out.println(d.texts());
	}
}
