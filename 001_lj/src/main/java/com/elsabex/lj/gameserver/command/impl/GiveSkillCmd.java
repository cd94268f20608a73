/*
 * Grants a skill at a given level to one of the caller's pets and pushes the updated pet info to
 * the client. The arguments are skill id, level and an optional pet uuid; with no uuid the leader
 * pet is the target. A skill id missing from the template cache gets a system message and changes
 * nothing.
 */
package com.elsabex.lj.gameserver.command.impl;

import com.elsabex.lj.core.command.IAdminCommand;
import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetLeader;
import com.elsabex.lj.gameserver.pet.PetMessageBuilder;
import com.elsabex.lj.gameserver.pet.PetSkillInfo;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.skill.template.SkillTemplate;
import com.elsabex.lj.gameserver.startup.GameClientSession;

import java.util.Arrays;

public class GiveSkillCmd implements IAdminCommand<ISession> {

    @Override
    public void execute(ISession pSession, String[] params) {
        if (!(pSession instanceof GameClientSession)) {
            return;
        }
        Player player = ((GameClientSession) pSession).getPlayer();
        Human human = player.getHuman();
        // The raw arguments are echoed to standard output before any parsing.
        System.out.println(Arrays.toString(params));
        try {

            // Any argument count other than two or three ends the command without a reply.
            if (params.length != 2 && params.length != 3) return;

            int skillId = Integer.parseInt(params[0]);
            int skillLevel = Integer.parseInt(params[1]);
            Pet targetPet;
            if (params.length == 3) {
                // The uuid is parsed as a long and resolved through this Human's pet manager.
                targetPet = human.getPetManager().getPetByUuid(Long.parseLong(params[2]));
            } else {
                targetPet = human.getPetManager().getLeader();
            }


            SkillTemplate tpl = Globals.getTemplateCacheService().get(skillId, SkillTemplate.class);
            if (tpl == null) {
                human.sendSystemMessage("该技能不存在！");
                return;
            }

            // For the leader, the skill is added and the leader's pet info is resent.
            if (targetPet.isLeader()) {
                // Both branches add a PetSkillInfo stamped with the current time; here the pet is
                // held as PetLeader, so that static type is what addSkill and buildGCPetInfoMsg
                // receive.
                PetLeader pet = (PetLeader) targetPet;
                pet.addSkill(new PetSkillInfo(skillId, skillLevel, Globals.getTimeService().now()));
                human.sendMessage(PetMessageBuilder.buildGCPetInfoMsg(human, pet));
            } else {
                targetPet.addSkill(new PetSkillInfo(skillId, skillLevel, Globals.getTimeService().now()));
                human.sendMessage(PetMessageBuilder.buildGCPetInfoMsg(human, targetPet));
            }
            player.sendErrorMessage("技能添加成功!");
        } catch (Exception e) {
            // Any failure, including a bad number, gets a generic system message instead of the
            // exception text.
            human.sendSystemMessage("错误的命令！");
            e.printStackTrace();
        }
    }

    @Override
    public String getCommandName() {
        return "giveskill";
    }
}
