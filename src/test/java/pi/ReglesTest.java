/*
 * Checks the robot's rules on a FauxRobot, with no engine: each test sets positions, times and
 * energies by hand, feeds events or calls a part, then reads the order that part gave. JUnit
 * builds a new instance for each test, but MasterBot.choixMouvement is static, so the tests that
 * use it set it first.
 */
package pi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

import pi.gun.EnemyData;
import pi.gun.Gun;
import pi.intelligence.Intelligence;
import pi.mouvement.Agressif;
import pi.mouvement.Defensif;
import pi.mouvement.Dodge;
import pi.mouvement.DodgeBis;
import pi.mouvement.EviterMurs;
import pi.mouvement.Mouvement;
import pi.mouvement.MouvementDone;
import pi.mouvement.Oscillatoire;
import pi.mouvement.OscillatoireBis;
import pi.radar.Radar;

import robocode.DeathEvent;
import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;
import robocode.WinEvent;

public class ReglesTest {
	FauxRobot robot=new FauxRobot();
	Vector informations=new Vector();
	
	/**
	 * Builds a note for an enemy seen now, with its distance measured from the robot's current
	 * position.
	 */
	Informations ennemi(String nom, double x, double y, double energie){
		Point position=new Point(x,y);
		return new Informations(nom,position,Point.getdistance(new Point(robot.x,robot.y),position),energie,robot.temps);
	}
	
	@Test
	public void positionAngleEtBandesLeLongDesMurs(){
		// Angle π/2 points east, so 50 px from (100,100) lands on (150,100); angle 0 points north,
		// so y becomes 150.
		Point est=Point.coordonnees_actuelle_absolues_ennemi(new Point(100,100),50,Math.PI/2);
		assertEquals(150,est.x,1e-9);
		assertEquals(100,est.y,1e-9);
		assertEquals(150,Point.coordonnees_actuelle_absolues_ennemi(new Point(100,100),50,0).y,1e-9);
		assertEquals(3*Math.PI/2,Point.angle_absolu(new Point(100,100),new Point(50,100)),1e-9);
		// x 80 clears the 60 px band but not the 100 px one; y 550 is beyond 600-60.
		assertTrue(Point.is_not_in_area_forbiden(800,600,new Point(80,300)));
		assertFalse(Point.is_not_in_zone(800,600,new Point(80,300)));
		assertFalse(Point.is_not_in_area_forbiden(800,600,new Point(400,550)));
	}
	
	@Test
	public void leRadarBalaieJusteAuDelaDesEnnemisDeChaqueCote(){
		informations.add(ennemi("droite",500,400,100));
		informations.add(ennemi("gauche",300,300,100));
		Radar radar=new Radar(robot,informations,1);
		// The robot is at (400,300) with radar heading 0, and the enemies lie at π/4 and -π/2. The
		// sweep to the right stops π/8 past π/4. Since capRadar stays 0, the next sweep, to the
		// left, stops π/8 past π/2.
		radar.UseRadar();
		assertEquals(Math.PI/4+Math.PI/8,robot.tourRadar,1e-9);
		radar.UseRadar();
		assertEquals(-Math.PI/2-Math.PI/8,robot.tourRadar,1e-9);
		// The notes still date from time 0; at time 9 the radar orders a full turn.
		robot.temps=9;
		radar.UseRadar();
		assertEquals(2*Math.PI,robot.tourRadar,1e-9);
	}
	
	@Test
	public void chaqueEnnemiEstNoteLePlusProcheEstViseEtLesMortsOublies(){
		assertNull(robot.monIntelligence.setCible());
		// From (400,300) with heading 0, loin is at (400,800), and proche is first at (700,300),
		// then at (600,300). The second scan of proche replaces its note, so there are still two
		// entries.
		robot.onScannedRobot(new ScannedRobotEvent("loin",100,0,500,0,0));
		robot.onScannedRobot(new ScannedRobotEvent("proche",100,Math.PI/2,300,0,0));
		robot.onScannedRobot(new ScannedRobotEvent("proche",100,Math.PI/2,200,0,0));
		assertEquals("proche",robot.monIntelligence.setCible());
		assertEquals(2,robot.monMouvement.informations.size());
		assertEquals(600,((Informations) robot.monMouvement.informations.elementAt(1)).position.x,1e-9);
		robot.onRobotDeath(new RobotDeathEvent("proche"));
		assertEquals("loin",robot.monIntelligence.setCible());
	}
	
	@Test
	public void unEnnemiEstNoteSansListeDeDepart(){
		ScannedRobotEvent vu=new ScannedRobotEvent("e",100,0,200,0,0);
		Mouvement mouvement=new Mouvement(robot,null);
		mouvement.MouvementinformationsUpdate(vu);
		assertEquals(1,mouvement.informations.size());
		new Radar(robot,null,1).RadarinformationsUpdate(vu);
		Intelligence intelligence=new Intelligence(robot,null);
		intelligence.IntelligenceinformationsUpdate(vu);
		assertEquals("e",intelligence.setCible());
	}
	
	@Test
	public void puissanceDeTirSelonLesEnergies(){
		Hashtable historique=new Hashtable();
		EnemyData ennemi=new EnemyData();
		historique.put("e",ennemi);
		Gun gun=new Gun(robot,historique,null,false);
		ennemi.energy=50;
		assertEquals(3,gun.puissanceDeTir("e"),1e-9);
		ennemi.energy=10;
		assertEquals(2,gun.puissanceDeTir("e"),1e-9);
		ennemi.energy=2;
		assertEquals(0.5,gun.puissanceDeTir("e"),1e-9);
		robot.energie=2;
		assertEquals(0.1,gun.puissanceDeTir("e"),1e-9);
		assertEquals(0,gun.puissanceDeTir("inconnu"),1e-9);
	}
	
	@Test
	public void laPredictionRejoueLeMotifDeLEnnemiMemeVuTard(){
		// The same circle (radius 100 around (400,300), 0.08 rad a tick) is recorded once from
		// time 0 and once from time 1000, so the prediction must not depend on absolute time.
		for(int debut : new int[]{0,1000}){
			EnemyData ennemi=new EnemyData();
			for(int t=debut;t<=debut+200;t++){
				ennemi.updateInfo(t,400+100*Math.sin(0.08*(t-debut)),300+100*Math.cos(0.08*(t-debut)),0,300,100);
			}
			int t=debut+200;
			double x, y;
			// Finds the first tick at which a power 3 bullet, moving 11 px a tick from (100,100)
			// after the last note, has covered the distance to the enemy's true position. The
			// predicted angle must match that bearing within 0.1 rad.
			do{
				t++;
				x=400+100*Math.sin(0.08*(t-debut));
				y=300+100*Math.cos(0.08*(t-debut));
			}while(11*(t-debut-200)<Math.hypot(x-100,y-100));
			assertEquals(Math.atan2(x-100,y-100),ennemi.predictAngle(100,100,3,debut+200),0.1);
		}
	}
	
	@Test
	public void choixDuModeDeMouvement(){
		MouvementDone choix=new MouvementDone(robot,0L);
		// With no enemy noted, the robot avoids the walls at time 0 and goes Defensif at time 30.
		assertTrue(choix.selectionMode(informations) instanceof EviterMurs);
		robot.temps=30;
		assertTrue(choix.selectionMode(informations) instanceof Defensif);
		informations.add(ennemi("e",800,600,100));
		// With a full-energy enemy in the far corner, choixMouvement alone picks among four modes,
		// 0 to 3.
		MasterBot.choixMouvement=0;
		assertTrue(choix.selectionMode(informations) instanceof Oscillatoire);
		MasterBot.choixMouvement=1;
		assertTrue(choix.selectionMode(informations) instanceof Dodge);
		MasterBot.choixMouvement=2;
		assertTrue(choix.selectionMode(informations) instanceof DodgeBis);
		MasterBot.choixMouvement=3;
		assertTrue(choix.selectionMode(informations) instanceof OscillatoireBis);
		// A weak enemy brings Agressif, a near one (200 px away) brings Defensif, and the robot at
		// x 50, inside the wall band, brings EviterMurs.
		informations.set(0,ennemi("e",800,600,40));
		assertTrue(choix.selectionMode(informations) instanceof Agressif);
		informations.set(0,ennemi("e",400,500,100));
		assertTrue(choix.selectionMode(informations) instanceof Defensif);
		robot.x=50;
		assertTrue(choix.selectionMode(informations) instanceof EviterMurs);
	}
	
	@Test
	public void esquiveUnTirEnModeDodge(){
		robot.monMouvement.actuel=new DodgeBis(robot,informations,0);
		// The first scan only records 95. The drop to 93 on the next scan counts as a shot and
		// gives a move of 10 to 170 px.
		robot.onScannedRobot(new ScannedRobotEvent("e",95,0,400,0,0));
		assertEquals(0,robot.avance,1e-9);
		robot.onScannedRobot(new ScannedRobotEvent("e",93,0,400,0,0));
		assertTrue(Math.abs(robot.avance)>=10 && Math.abs(robot.avance)<=170);
		robot.avance=0;
		// e is still at 93 on its next scan, so there is no drop and no move, whatever autre
		// showed.
		robot.onScannedRobot(new ScannedRobotEvent("autre",95,0,400,0,0));
		robot.onScannedRobot(new ScannedRobotEvent("e",93,0,400,0,0));
		assertEquals(0,robot.avance,1e-9);
		robot.monMouvement.actuel=new Dodge(robot,informations,0);
		for(int i=0;i<20;i++){
			robot.onScannedRobot(new ScannedRobotEvent("e",91-2*i,0,400,0,0));
		}
		assertTrue(robot.avance!=0);
	}
	
	@Test
	public void chaqueMortChangeDeTactique(){
		MasterBot.choixMouvement=0;
		// A win keeps the tactic, while each death moves it on, wrapping from 2 back to 0.
		robot.onWin(new WinEvent());
		assertEquals(0,MasterBot.choixMouvement);
		robot.onDeath(new DeathEvent());
		assertEquals(1,MasterBot.choixMouvement);
		robot.onDeath(new DeathEvent());
		assertEquals(2,MasterBot.choixMouvement);
		robot.onDeath(new DeathEvent());
		assertEquals(0,MasterBot.choixMouvement);
	}
}
