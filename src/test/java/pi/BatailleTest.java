/*
 * Runs whole battles in the Robocode engine and checks Dark's results. Each turn, a listener
 * collects the console output and speed of the robot named pi.Dark*, and it keeps the final
 * results; the tests read these three fields once runBattle has returned.
 */
package pi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;
import robocode.control.events.TurnEndedEvent;
import robocode.control.snapshot.IRobotSnapshot;

/**
 * Battles in the real Robocode engine, on the home that the build assembles under target/.
 */
public class BatailleTest {
	StringBuilder console=new StringBuilder();
	/**
	 * This is the sum of |velocity| over every turn, so it is the number of pixels travelled
	 * across all rounds.
	 */
	double parcours;
	BattleResults[] resultats;
	
	void bataille(String robots, int manches){
		RobocodeEngine moteur=new RobocodeEngine(new File("target/robocode"));
		moteur.addBattleListener(new BattleAdaptor(){
			public void onTurnEnded(TurnEndedEvent e){
				for(IRobotSnapshot r : e.getTurnSnapshot().getRobots()){
					if(r.getName().equals("pi.Dark*")){
						if(r.getOutputStreamSnapshot()!=null) console.append(r.getOutputStreamSnapshot());
						parcours+=Math.abs(r.getVelocity());
					}
				}
			}
			public void onBattleCompleted(BattleCompletedEvent e){
				resultats=e.getIndexedResults();
			}
		});
		// Because runBattle waits until the battle is over, the results and the console are
		// complete before the asserts run.
		moteur.runBattle(new BattleSpecification(manches,new BattlefieldSpecification(800,600),moteur.getLocalRepository(robots)),true);
		moteur.close();
		// The console is the failure message, so a failing run shows the robot's output.
		assertFalse(console.toString(),console.toString().contains("Exception"));
	}
	
	@Test
	public void darkGagneContreDeuxCiblesImmobilesEtCompteSesTirs(){
		bataille("pi.Dark*,sample.SittingDuck,sample.SittingDuck",2);
		// The indexed results follow the order of the robot list, so index 0 is Dark, which must
		// come first in both rounds.
		assertEquals(2,resultats[0].getFirsts());
		assertTrue(console.toString().contains("choixMouvement  0"));
		// Splitting on the text and subtracting one counts how often it occurs: as many times as
		// there are rounds.
		assertEquals(2,console.toString().split("nb de hits  ").length-1);
		assertTrue(console.toString().contains("nb de fois ou on a été touché  0"));
	}
	
	@Test
	public void darkBougeEtToucheDesRobotsMobiles(){
		bataille("pi.Dark*,sample.SpinBot,sample.Tracker,sample.Crazy",2);
		// The robot must travel more than 1000 px over the two rounds and deal more bullet damage
		// than each opponent.
		assertTrue("parcours "+parcours,parcours>1000);
		for(int i=1;i<resultats.length;i++){
			assertTrue(resultats[0].getBulletDamage()>resultats[i].getBulletDamage());
		}
	}
}
