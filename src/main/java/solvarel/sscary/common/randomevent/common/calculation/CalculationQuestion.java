/*
 * Holds one arithmetic question as display text, its integer answer and an impossible flag. It
 * checks chat replies against the answer and round-trips through an NBT compound under the keys
 * question, answer and impossible.
 */
package solvarel.sscary.common.randomevent.common.calculation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.nbt.CompoundTag;

/**
 * A question Calculation asks. An impossible question has no answer that passes.
 */
public class CalculationQuestion {
    /**
     * An optional minus sign, then digits. "-7" matches as -7, while "7-" matches as 7.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");
    
    private final String question;
    private final int answer;
    private final boolean impossible;
    
    public CalculationQuestion(String question, int answer, boolean impossible) {
        this.question = question;
        this.answer = answer;
        this.impossible = impossible;
    }
    
    public String getQuestion() {
        return question;
    }
    
    /**
     * The first whole number in the message is the answer; a message without one is wrong.
     */
    public boolean isCorrect(String message) {
        // Checked before any parsing, so an impossible question rejects every reply, numeric or
        // not.
        if(impossible) return false;
        
        Matcher matcher = NUMBER.matcher(message);
        // Only the first match counts: "maybe 12 or 13" is read as 12.
        if(!matcher.find()) return false;
        
        try {
            return Integer.parseInt(matcher.group()) == answer;
        }
        catch(NumberFormatException e) {
            return false;
        }
    }
    
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("question", question);
        tag.putInt("answer", answer);
        tag.putBoolean("impossible", impossible);
        return tag;
    }
    
    /**
     * Reads the same three keys save writes. A missing key yields the tag's default value for that
     * type.
     */
    public static CalculationQuestion load(CompoundTag tag) {
        return new CalculationQuestion(tag.getString("question"), tag.getInt("answer"), tag.getBoolean("impossible"));
    }
}
