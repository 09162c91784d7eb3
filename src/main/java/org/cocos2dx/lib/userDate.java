/*
 * Holds the game's progress data as static fields, so every class reads and writes one shared
 * copy. Constructing a userDate resets the arrays to their starting values for all readers, while
 * money, maxLevels, buyGame and the skill counters keep whatever they held.
 */
package org.cocos2dx.lib;

/*
存储需要存档的历史数据
*/

public class userDate{

	public static boolean buyGame=false;//购买游戏
	public static int FreshSkill = 0;//刷新技能的次数
  public static int TransSkill = 0;//转换道具技能的次数
	
    public static int money;//持有的金币
    public static int DamageBoom = -1;//临时保存的技能ID值
    public static int maxLevels;//通关关卡

	//成就奖励的标记
	public static int[] Achive = new int[9];

	//成就动画的标记
	public static int[] AchiveAnim = new int[19];

	//已经购买了能力
	public static boolean[] Weapon = new boolean[3];

	//正在使用的能力
	public static boolean[] UseWeapon = new boolean[3];

	//已开启技能
	public static int[] OpenSkill = new int[3];
	
	//技能栏武器序号,用于翻页时正确找到技能
	public static int[] RwardIndex = new int[3];
  
  //关卡评价
	public static int[] LevelGrades = new int[24];
	
	//关卡获得的星级数量
	public static int[] LevelStars = new int[72];
  
  //奖励隐藏点
  public static boolean[] Reward1 = new boolean[12];
  public static boolean[] Reward2 = new boolean[12];
  public static boolean[] Reward3 = new boolean[12];
  
	public userDate(){
		for(int i = 0;i < 9;i++){
			this.Achive[i] = 0;
		}

		for(int i = 0;i < 19;i++){
			this.AchiveAnim[i] = 0;
		}

		for(int i = 0;i < 3;i++){
			this.Weapon[i] = false;
			this.UseWeapon[i] = false;
			this.RwardIndex[i] = 0;
		}

		// Only the first skill slot starts open; the other two start closed.
		for(int i = 0;i < 3;i++){
			if(i == 0){
				this.OpenSkill[i] = 1;
			}else{
				this.OpenSkill[i] = 0;
			}
		}
    
    for(int i = 0;i < 24;i++){
      this.LevelGrades[i] = 0;
    }
		for(int i = 0;i < 72;i++){
		  this.LevelStars[i] = 0;
		}
    // All three reward arrays share the length 12, so one loop clears them together.
    for(int i = 0;i < 12;i++){
      Reward1[i] = false;
      Reward2[i] = false;
      Reward3[i] = false;
    }

	}

}
