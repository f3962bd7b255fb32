package solvarel.sscary.common.randomevent.common.calculation;

import net.minecraft.util.RandomSource;

public class QuestionProvider {
    /**
     * Grade 0 adds small numbers, grade 1 also subtracts, grade 2 also multiplies; from grade 3 on
     * a third term joins. The numbers grow with the grade.
     */
    public static CalculationQuestion generateRegularQuestion(int grade, RandomSource random) {
        int max = 10 + grade * 5;
        int operations = Math.min(grade + 1, 3);
        
        int a = random.nextInt(max) + 1;
        int b = random.nextInt(max) + 1;
        String question;
        int answer;
        
        switch(random.nextInt(operations)) {
            case 1 -> {
                question = a + " - " + b;
                answer = a - b;
            }
            case 2 -> {
                b = random.nextInt(Math.min(max, 12)) + 1;
                question = a + " * " + b;
                answer = a * b;
            }
            default -> {
                question = a + " + " + b;
                answer = a + b;
            }
        }
        
        if(grade >= 3) {
            int c = random.nextInt(max) + 1;
            if(random.nextBoolean()) {
                question = "(" + question + ") + " + c;
                answer += c;
            }
            else {
                question = "(" + question + ") - " + c;
                answer -= c;
            }
        }
        
        return new CalculationQuestion(question, answer, false);
    }
    
    /**
     * A division by zero: no number is its answer.
     */
    public static CalculationQuestion generateImpossibleQuestion(RandomSource random) {
        return new CalculationQuestion((random.nextInt(90) + 10) + " / 0", 0, true);
    }
}
